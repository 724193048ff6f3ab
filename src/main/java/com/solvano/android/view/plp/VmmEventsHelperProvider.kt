/*
 * Builds a VmmEventsHelper only when invoked, by resolving it from the Koin root scope reached
 * through the given ComponentCallbacks.
 */
package com.solvano.android.view.plp

import android.content.ComponentCallbacks

import com.solvano.android.analytics.VmmEventsHelper

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class VmmEventsHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<VmmEventsHelper> {
    /**
     * The root scope is used directly, so the qualifier and parameter factory pass straight
     * through and the result is not tied to any narrower scope.
     */
    override fun invoke(): VmmEventsHelper = callbacks.getKoin()._scopeRegistry.rootScope.get(
        VmmEventsHelper::class,
        qualifier,
        parameters
    )
}
