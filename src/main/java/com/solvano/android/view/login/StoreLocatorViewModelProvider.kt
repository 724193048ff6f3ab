/*
 * Resolves StoreLocatorViewModel through Koin from the captured ViewModelStoreOwner each time it
 * is invoked, so creation is deferred until the store locator model is first needed.
 */
package com.solvano.android.view.login

import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.StoreLocatorViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class StoreLocatorViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<StoreLocatorViewModel> {
    override fun invoke(): StoreLocatorViewModel {
        // The instance lives as long as the owner's ViewModelStore.
        return owner.getViewModel(StoreLocatorViewModel::class, qualifier, parameters)
    }
}
