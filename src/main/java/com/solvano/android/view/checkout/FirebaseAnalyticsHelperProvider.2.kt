/*
 * Resolves the FirebaseAnalyticsHelper from the Koin container reached through a
 * ComponentCallbacks, doing so each time it is invoked.
 */
package com.solvano.android.view.checkout

import android.content.ComponentCallbacks
import com.solvano.android.analytics.FirebaseAnalyticsHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class FirebaseAnalyticsHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<FirebaseAnalyticsHelper> {
    /**
     * Resolution waits until invoke, and the nullable qualifier and parameter producer go to
     * Koin's get unchanged.
     */
    override fun invoke(): FirebaseAnalyticsHelper = callbacks.getKoin().get<
            FirebaseAnalyticsHelper,
            >(
        qualifier = qualifier,
        parameters = parameters,
    )
}
