/*
 * Wraps a Koin lookup of CartViewModel in a zero-argument function, so the cart view model is
 * fetched from the owner's ViewModelStore only when the function is invoked.
 */
package com.solvano.android.view.login

import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CartViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<CartViewModel> {
    override fun invoke(): CartViewModel {
        // A null qualifier selects the unqualified definition.
        return owner.getViewModel(CartViewModel::class, qualifier, parameters)
    }
}
