/*
 * Looks up the VmmEventsHelper through the Koin container of the given ComponentCallbacks, with
 * resolution deferred until it is invoked.
 */
package com.solvano.android.view.checkout

import android.content.ComponentCallbacks
import com.solvano.android.analytics.VmmEventsHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class VmmEventsHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<VmmEventsHelper> {
    /**
     * The qualifier and the parameter producer may each be null, and both are passed straight to
     * Koin's get on every call.
     */
    override fun invoke(): VmmEventsHelper = callbacks.getKoin().get<
            VmmEventsHelper,
            >(
        qualifier = qualifier,
        parameters = parameters,
    )
}
