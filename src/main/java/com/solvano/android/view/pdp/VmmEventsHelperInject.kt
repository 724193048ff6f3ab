/*
 * Resolves VmmEventsHelper from Koin when invoked, returning it as Any for the caller to cast; the
 * callbacks, qualifier and parameter definition are only stored until then.
 */
package com.solvano.android.view.pdp

import android.content.ComponentCallbacks
import com.solvano.android.analytics.VmmEventsHelper
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class VmmEventsHelperInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Lambda<Any>(0), () -> Any {
    /**
     * The lookup is made in the root scope regardless of any scope the component has.
     */
    override fun invoke(): Any =
        callbacks
            .getKoin()
            ._scopeRegistry
            .rootScope
            .get(VmmEventsHelper::class, qualifier, function)
}
