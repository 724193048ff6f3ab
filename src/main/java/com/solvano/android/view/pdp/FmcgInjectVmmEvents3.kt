/*
 * Supplies a VmmEventsHelper when invoked, using the Koin instance reached through the given
 * ComponentCallbacks and the optional qualifier and parameters.
 */
package com.solvano.android.view.pdp

import android.content.ComponentCallbacks
import com.solvano.android.analytics.VmmEventsHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves VmmEventsHelper from the Koin root scope.
class FmcgInjectVmmEvents3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Function0<VmmEventsHelper> {
    override fun invoke(): VmmEventsHelper {
        // The lookup asks the root scope directly; if no matching definition exists there, Koin
        // throws instead of returning null.
        return callbacks.getKoin()._scopeRegistry.rootScope.get<VmmEventsHelper>(
            VmmEventsHelper::class,
            this.qualifier,
            this.parameters
        )
    }
}
