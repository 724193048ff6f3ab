/*
 * Supplies the AddressBookViewModel from Koin for one ViewModelStoreOwner, using the stored
 * qualifier and parameter factory, so callers get the view model through a plain zero-argument
 * function.
 */
package com.solvano.android.view.login

import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.AddressBookViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AddressBookViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<AddressBookViewModel> {
    override fun invoke(): AddressBookViewModel {
        // The parameter lambda, if given, is used only when Koin has to create a new instance.
        return owner.getViewModel(AddressBookViewModel::class, qualifier, parameters)
    }
}
