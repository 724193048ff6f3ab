/*
 * Resolves the AccountViewModel through Koin, scoped to the given ViewModelStoreOwner, as a
 * no-argument function that can be passed wherever a lazy supplier is expected.
 */
package com.solvano.android.view.login

import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.AccountViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AccountViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<AccountViewModel> {
    override fun invoke(): AccountViewModel {
        // Each call goes to the owner's store, so repeated calls return the instance already held
        // there.
        return owner.getViewModel(AccountViewModel::class, qualifier, parameters)
    }
}
