/*
 * Resolves a CartViewModel through Koin when invoked, scoped to the owner's ViewModelStore and
 * using the optional qualifier and parameters. It can serve wherever a () -> CartViewModel is
 * expected.
 */
package com.solvano.android.view.base

import androidx.lifecycle.ViewModelStoreOwner

import com.solvano.android.viewmodel.CartViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CartViewModel {

    override fun invoke(): CartViewModel =
        owner.getViewModel(qualifier = qualifier, parameters = parameters)
}
