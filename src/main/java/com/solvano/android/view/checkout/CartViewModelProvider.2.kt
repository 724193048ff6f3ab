/*
 * Produces a CartViewModel on demand from Koin, kept in the given ViewModelStoreOwner's store, for
 * code that expects a no-argument producer of it.
 */
package com.solvano.android.view.checkout

import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CartViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<CartViewModel> {
    /**
     * Resolution is deferred until invoke, and the optional qualifier and parameter producer are
     * forwarded to Koin unchanged.
     */
    override fun invoke(): CartViewModel = owner.getViewModel<
            CartViewModel,
            >(
        qualifier = qualifier,
        parameters = parameters,
    )
}
