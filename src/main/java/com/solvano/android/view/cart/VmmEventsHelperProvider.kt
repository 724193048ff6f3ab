/*
 * Supplies a VmmEventsHelper from Koin through the given ComponentCallbacks once invoke runs.
 */
package com.solvano.android.view.cart

import android.content.ComponentCallbacks
import com.solvano.android.analytics.VmmEventsHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class VmmEventsHelperProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: Function0<ParametersHolder>?
) : Function0<VmmEventsHelper> {
    /**
     * The module's declaration decides whether callers share one instance. The parameters function
     * is only used if Koin builds one.
     */
    override fun invoke(): VmmEventsHelper =
        callbacks.getKoin().get(qualifier = qualifier, parameters = parameters)

}
