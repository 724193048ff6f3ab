/*
 * Each invoke looks up a FirebaseAnalyticsHelper in the Koin container reached through the given
 * component callbacks. No instance is kept here, so whether calls return the same helper depends
 * on the Koin definition.
 */
package com.solvano.android.view.home

import android.content.ComponentCallbacks

import com.solvano.android.analytics.FirebaseAnalyticsHelper

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeFragmentFirebaseAnalyticsInjection(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FirebaseAnalyticsHelper {

    override fun invoke(): FirebaseAnalyticsHelper {
        return callbacks.getKoin().get(FirebaseAnalyticsHelper::class, qualifier, parameters)
    }
}
