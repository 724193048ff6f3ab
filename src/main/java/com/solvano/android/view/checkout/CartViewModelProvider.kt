/*
 * Zero-argument function object that resolves the CartViewModel scoped to the given
 * ViewModelStoreOwner through Koin, letting a caller defer lookup until first use.
 */
package com.solvano.android.view.checkout

import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.CartViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<CartViewModel>(0), () -> CartViewModel {
    /**
     * The owner is only touched here, not at construction, so creating this object early does not
     * reach the owner's ViewModelStore.
     */
    override fun invoke(): CartViewModel {
        return owner.getViewModel(
            com.solvano.android.viewmodel.CartViewModel::class,
            qualifier,
            parameters
        )
    }
}
