/*
 * Each invoke resolves a VmmEventsHelper from the Koin container reached through the component
 * callbacks. Any qualifier or parameter factory is passed straight to that lookup.
 */
package com.solvano.android.view.home

import android.content.ComponentCallbacks

import com.solvano.android.analytics.VmmEventsHelper

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeFragmentVmmEventsInjection(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> VmmEventsHelper {

    override fun invoke(): VmmEventsHelper {
        return callbacks.getKoin().get(VmmEventsHelper::class, qualifier, parameters)
    }
}
