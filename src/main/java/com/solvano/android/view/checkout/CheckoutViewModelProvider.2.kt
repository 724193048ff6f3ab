/*
 * Produces a CheckoutViewModel on demand from Koin, kept in the given ViewModelStoreOwner's store,
 * for code that expects a no-argument producer of it.
 */
package com.solvano.android.view.checkout

import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.CheckoutViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CheckoutViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<CheckoutViewModel> {
    /**
     * Nothing is resolved at construction; each invoke asks Koin with the optional qualifier and
     * parameter producer passed through as given.
     */
    override fun invoke(): CheckoutViewModel = owner.getViewModel<
            CheckoutViewModel,
            >(
        qualifier = qualifier,
        parameters = parameters,
    )
}
