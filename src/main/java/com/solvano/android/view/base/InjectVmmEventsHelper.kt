/*
 * Fetches a VmmEventsHelper from the Koin container reached through the callbacks object whenever
 * invoked, passing the optional qualifier and parameters, so it works as a () -> VmmEventsHelper.
 */
package com.solvano.android.view.base

import android.content.ComponentCallbacks

import com.solvano.android.analytics.VmmEventsHelper

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectVmmEventsHelper(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> VmmEventsHelper {

    override fun invoke(): VmmEventsHelper =
        callbacks.getKoin().get<VmmEventsHelper>(qualifier, parameters)
}
