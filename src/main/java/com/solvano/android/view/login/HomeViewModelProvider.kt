/*
 * Gives deferred access to HomeViewModel: invoking it asks Koin for the instance tied to the
 * captured ViewModelStoreOwner, passing the optional qualifier and parameters.
 */
package com.solvano.android.view.login

import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<HomeViewModel> {
    override fun invoke(): HomeViewModel {
        // Holds the owner rather than the model, so the lookup follows that owner's store.
        return owner.getViewModel(HomeViewModel::class, qualifier, parameters)
    }
}
