/*
 * Fetches VmmEventsHelper from the root scope of the Koin instance reached through the given
 * ComponentCallbacks, deferring resolution until invoked.
 */
package com.solvano.android.view.checkout

import android.content.ComponentCallbacks
import com.solvano.android.analytics.VmmEventsHelper
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class VmmEventsHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<VmmEventsHelper>(0), () -> VmmEventsHelper {
    /**
     * If no definition exists, Koin throws here at invoke time rather than when the provider is
     * constructed.
     */
    override fun invoke(): VmmEventsHelper {
        return callbacks.getKoin()._scopeRegistry.rootScope.get(
            com.solvano.android.analytics.VmmEventsHelper::class, qualifier, parameters
        )
    }
}
