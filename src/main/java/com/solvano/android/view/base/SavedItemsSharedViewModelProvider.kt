/*
 * Resolves a SavedItemsViewModel through Koin's getSharedViewModel when invoked, so the instance
 * is scoped to the fragment's host activity and shared with its other fragments. The qualifier and
 * parameters are passed through.
 */
package com.solvano.android.view.base

import androidx.fragment.app.Fragment

import com.solvano.android.viewmodel.SavedItemsViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SavedItemsSharedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SavedItemsViewModel {

    override fun invoke(): SavedItemsViewModel =
        fragment.getSharedViewModel(qualifier = qualifier, parameters = parameters)
}
