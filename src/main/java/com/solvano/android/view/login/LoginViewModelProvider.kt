package com.solvano.android.view.login

import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoginViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<LoginViewModel> {
    override fun invoke(): LoginViewModel {
        // Returns the LoginViewModel held in owner's ViewModelStore. Repeat calls with the same
        // owner get the same instance.
        return owner.getViewModel(LoginViewModel::class, qualifier, parameters)
    }
}
