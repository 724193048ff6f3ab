/*
 * Resolves FirebaseAnalyticsHelper from Koin when invoked and returns it typed as Any, so the
 * caller has to cast it; construction only stores the callbacks, qualifier and parameter
 * definition.
 */
package com.solvano.android.view.pdp

import android.content.ComponentCallbacks
import com.solvano.android.analytics.FirebaseAnalyticsHelper
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FirebaseAnalyticsHelperInject1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Lambda<Any>(0), () -> Any {
    /**
     * Resolution always starts from the root scope, whatever scope the component itself may have.
     */
    override fun invoke(): Any =
        callbacks
            .getKoin()
            ._scopeRegistry
            .rootScope
            .get(FirebaseAnalyticsHelper::class, qualifier, function)
}
