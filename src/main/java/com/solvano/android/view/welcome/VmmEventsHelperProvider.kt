/*
 * Zero-argument function that resolves VmmEventsHelper from the root scope of the Koin instance
 * reached through the given ComponentCallbacks, forwarding the optional qualifier and parameters
 * supplier. No ViewModelStore is involved, so whether repeated calls share one instance depends on
 * how Koin defines VmmEventsHelper.
 */
package com.solvano.android.view.welcome

import android.content.ComponentCallbacks

import com.solvano.android.analytics.VmmEventsHelper

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class VmmEventsHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?
) : Lambda<VmmEventsHelper>(0), Function0<VmmEventsHelper> {
    public override operator fun invoke(): VmmEventsHelper =
        callbacks.getKoin()._scopeRegistry.rootScope.get<VmmEventsHelper>(
            VmmEventsHelper::class,
            qualifier,
            function
        )
}
