/*
 * When invoked, fetches FirebaseAnalyticsHelper from Koin and hands it back as Any for the caller
 * to cast; nothing is resolved before that call.
 */
package com.solvano.android.view.pdp

import android.content.ComponentCallbacks
import com.solvano.android.analytics.FirebaseAnalyticsHelper
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FirebaseAnalyticsHelperInject2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Lambda<Any>(0), () -> Any {
    /**
     * Koin is reached through the component callbacks, but the lookup is always made in the root
     * scope.
     */
    override fun invoke(): Any =
        callbacks
            .getKoin()
            ._scopeRegistry
            .rootScope
            .get(FirebaseAnalyticsHelper::class, qualifier, function)
}
