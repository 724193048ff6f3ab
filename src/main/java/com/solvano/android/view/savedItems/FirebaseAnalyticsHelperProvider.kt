/*
 * Supplies the FirebaseAnalyticsHelper from Koin on each invocation, as a no-argument function
 * that can be handed to lazy initialisation.
 */
package com.solvano.android.view.savedItems

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FirebaseAnalyticsHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<com.solvano.android.analytics.FirebaseAnalyticsHelper> {
    /**
     * The lookup goes to Koin's root scope, and the qualifier and optional parameter supplier are
     * passed through to it unchanged.
     */
    override operator fun invoke(): com.solvano.android.analytics.FirebaseAnalyticsHelper =
        callbacks.getKoin()._scopeRegistry.rootScope.get(com.solvano.android.analytics.FirebaseAnalyticsHelper::class, qualifier, parameters)
}
