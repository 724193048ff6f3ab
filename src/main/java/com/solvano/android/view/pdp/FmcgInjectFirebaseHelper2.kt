/*
 * Supplies a FirebaseAnalyticsHelper when invoked, using the Koin instance reached through the
 * given ComponentCallbacks and the optional qualifier and parameters.
 */
package com.solvano.android.view.pdp

import android.content.ComponentCallbacks
import com.solvano.android.analytics.FirebaseAnalyticsHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves FirebaseAnalyticsHelper from the Koin root scope.
class FmcgInjectFirebaseHelper2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Function0<FirebaseAnalyticsHelper> {
    override fun invoke(): FirebaseAnalyticsHelper {
        // The lookup skips any narrower scope and asks the root scope directly; if no matching
        // definition exists there, Koin throws instead of returning null.
        return callbacks.getKoin()._scopeRegistry.rootScope.get<FirebaseAnalyticsHelper>(
            FirebaseAnalyticsHelper::class,
            this.qualifier,
            this.parameters
        )
    }
}
