/*
 * Supplies VmmEventsHelper from the Koin container that the Android component reaches through
 * getKoin. The helper is not tied to a ViewModelStore, so its lifetime follows its Koin
 * definition.
 */
package com.solvano.android.view.login

import android.content.ComponentCallbacks
import com.solvano.android.analytics.VmmEventsHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class VmmEventsHelperProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<VmmEventsHelper> {
    override fun invoke(): VmmEventsHelper {
        // Koin throws if no definition matches the type and qualifier.
        return callbacks.getKoin().get(VmmEventsHelper::class, qualifier, parameters)
    }
}
