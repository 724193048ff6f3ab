/*
 * Resolves a FilterViewModel through Koin's shared view model lookup when invoked, forwarding the
 * optional qualifier and parameter factory.
 */
package com.solvano.android.view.plp

import androidx.fragment.app.Fragment

import com.solvano.android.viewmodel.FilterViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class FilterViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<FilterViewModel> {
    /**
     * The shared lookup scopes the view model to the fragment's host activity rather than the
     * fragment, so fragments under the same activity get one instance.
     */
    override fun invoke(): FilterViewModel = fragment.getSharedViewModel(
        FilterViewModel::class,
        qualifier,
        parameters
    )
}
