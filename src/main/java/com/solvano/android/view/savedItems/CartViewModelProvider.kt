/*
 * Builds a CartViewModel through Koin each time it is invoked, tied to the given
 * ViewModelStoreOwner, so it can serve wherever a no-argument ViewModel supplier is expected.
 */
package com.solvano.android.view.savedItems

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.solvano.android.viewmodel.CartViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CartViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    /**
     * Repeated calls with the same owner return the instance already held in that owner's
     * ViewModelStore.
     */
    override operator fun invoke(): ViewModel =
        owner.getViewModel(CartViewModel::class, qualifier, parameters)
}
