/*
 * Resolves a StoreLocatorViewModel through Koin when invoked, scoped to the owner's ViewModelStore
 * and using the optional qualifier and parameters. It can serve wherever a () ->
 * StoreLocatorViewModel is expected.
 */
package com.solvano.android.view.base

import androidx.lifecycle.ViewModelStoreOwner

import com.solvano.android.viewmodel.StoreLocatorViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class StoreLocatorViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> StoreLocatorViewModel {

    override fun invoke(): StoreLocatorViewModel =
        owner.getViewModel(qualifier = qualifier, parameters = parameters)
}
