/*
 * Resolves a ProductDetailViewModel through Koin when invoked, tied to the given
 * ViewModelStoreOwner, as a no-argument ViewModel supplier.
 */
package com.solvano.android.view.savedItems

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.solvano.android.viewmodel.ProductDetailViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProductDetailViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    /**
     * Calls with the same owner and class reuse the instance already stored in that owner's
     * ViewModelStore.
     */
    override operator fun invoke(): ViewModel =
        owner.getViewModel(ProductDetailViewModel::class, qualifier, parameters)
}
