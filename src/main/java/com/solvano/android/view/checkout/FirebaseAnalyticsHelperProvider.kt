/*
 * Resolves FirebaseAnalyticsHelper from Koin's root scope, using any ComponentCallbacks, such as
 * an Activity or Fragment, to reach the Koin instance.
 */
package com.solvano.android.view.checkout

import android.content.ComponentCallbacks
import com.solvano.android.analytics.FirebaseAnalyticsHelper
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FirebaseAnalyticsHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<FirebaseAnalyticsHelper>(0), () -> FirebaseAnalyticsHelper {
    /**
     * Unlike the ViewModel providers, this looks up an ordinary root-scope definition, so the
     * result is not tied to a ViewModelStore's lifetime.
     */
    override fun invoke(): FirebaseAnalyticsHelper {
        return callbacks.getKoin()._scopeRegistry.rootScope.get(
            FirebaseAnalyticsHelper::class, qualifier, parameters
        )
    }
}
