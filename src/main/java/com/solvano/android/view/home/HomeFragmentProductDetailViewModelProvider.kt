/*
 * On each invoke, obtains the ProductDetailViewModel from the given owner's ViewModelStore through
 * Koin, forwarding the optional qualifier and parameter factory. The same owner yields the same
 * stored instance.
 */
package com.solvano.android.view.home

import androidx.lifecycle.ViewModelStoreOwner

import com.solvano.android.viewmodel.ProductDetailViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeFragmentProductDetailViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ProductDetailViewModel {

    override fun invoke(): ProductDetailViewModel {
        return owner.getViewModel( ProductDetailViewModel::class, qualifier, parameters )
    }
}
