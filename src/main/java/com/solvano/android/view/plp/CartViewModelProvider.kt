/*
 * Resolves the CartViewModel for the given ViewModelStoreOwner through Koin when invoked,
 * forwarding the optional qualifier and parameter factory.
 */
package com.solvano.android.view.plp

import androidx.lifecycle.ViewModelStoreOwner

import com.solvano.android.viewmodel.CartViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class CartViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CartViewModel> {
    /**
     * The owner's ViewModelStore holds the instance, so repeated calls on one owner return the
     * same view model.
     */
    override fun invoke() = owner.getViewModel<CartViewModel>(
        qualifier,
        parameters
    )
}
