/*
 * Holds a Koin lookup of FilterViewModel until invoke is called; the fragment, optional qualifier
 * and optional parameter definition are only stored until then.
 */
package com.solvano.android.view.pdp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.solvano.android.viewmodel.FilterViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FilterViewModelSharedLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {
    /**
     * The shared variant scopes the ViewModel to the fragment's hosting activity, so sibling
     * fragments of one activity get the same instance; the fragment must be attached when this
     * runs.
     */
    override fun invoke(): ViewModel =
        fragment
            .getSharedViewModel(
                FilterViewModel::class,
                qualifier,
                function
            )
}
