/*
 * Supplies a FilterViewModel on demand: each invoke asks Koin for the instance shared through the
 * fragment's host activity, passing the optional qualifier and parameter factory through
 * unchanged.
 */
package com.solvano.android.view.home

import androidx.fragment.app.Fragment

import com.solvano.android.viewmodel.FilterViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeFragmentFilterViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FilterViewModel {

    override fun invoke(): FilterViewModel {
        return fragment.getSharedViewModel(FilterViewModel::class, qualifier, parameters)
    }
}
