/*
 * Acts as a zero-argument function that fetches FirebaseAnalyticsHelper from the root scope of the
 * Koin container reached through the stored ComponentCallbacks. The qualifier and parameters
 * supplier are captured at construction and passed unchanged on each invoke. Whether the same
 * instance comes back each time depends on how the helper is declared in Koin.
 */
package com.solvano.android.view.orders

import android.content.ComponentCallbacks
import com.solvano.android.analytics.FirebaseAnalyticsHelper
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class FirebaseAnalyticsHelperInjector(
    callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: Function0<ParametersHolder>?
) : Function0<FirebaseAnalyticsHelper>, Lambda<FirebaseAnalyticsHelper>(0) {
    private val callbacks: ComponentCallbacks
    private val qualifier: Qualifier?
    private val parameters: Function0<ParametersHolder>?
    override operator fun invoke(): FirebaseAnalyticsHelper {
        // Resolves from the root scope directly, not from any scope tied to the component.
        return callbacks.getKoin()._scopeRegistry.rootScope.get(
            FirebaseAnalyticsHelper::class, qualifier, parameters
        )
    }

    init {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
