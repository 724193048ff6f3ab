/*
 * Builds a FirebaseAnalyticsHelper only when invoked, by resolving it from the Koin root scope
 * reached through the given ComponentCallbacks.
 */
package com.solvano.android.view.plp

import android.content.ComponentCallbacks

import com.solvano.android.analytics.FirebaseAnalyticsHelper

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class AnalyticsHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<FirebaseAnalyticsHelper> {
    /**
     * The root scope is used directly, so the qualifier and parameter factory pass straight
     * through and the result is not tied to any narrower scope.
     */
    override fun invoke(): FirebaseAnalyticsHelper = callbacks.getKoin()._scopeRegistry.rootScope.get(
        FirebaseAnalyticsHelper::class,
        qualifier,
        parameters
    )
}
