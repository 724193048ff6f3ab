/*
 * Produces an AccountViewModel on demand from Koin. The view model lives in the given
 * ViewModelStoreOwner's store, and this class serves callers that expect a no-argument producer.
 */
package com.solvano.android.view.checkout

import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.AccountViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class AccountViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<AccountViewModel> {
    /**
     * The lookup runs at each call, not at construction, and the qualifier and parameter producer
     * are passed on to Koin as given, nulls included.
     */
    override fun invoke(): AccountViewModel = owner.getViewModel<
            AccountViewModel,
            >(
        qualifier = qualifier,
        parameters = parameters,
    )
}
