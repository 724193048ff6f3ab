/*
 * Supplies a FirebaseAnalyticsHelper from the Koin container reached through the given
 * ComponentCallbacks, deferring the lookup until invoke.
 */
package com.solvano.android.view.cart

import android.content.ComponentCallbacks
import com.solvano.android.analytics.FirebaseAnalyticsHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FirebaseAnalyticsHelperProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: Function0<ParametersHolder>?
) : Function0<FirebaseAnalyticsHelper> {
    /**
     * Whether this returns a shared or new instance depends on how the Koin module declares the
     * type. A non-null qualifier selects a named definition.
     */
    override fun invoke(): FirebaseAnalyticsHelper =
        callbacks.getKoin().get(qualifier = qualifier, parameters = parameters)

}
