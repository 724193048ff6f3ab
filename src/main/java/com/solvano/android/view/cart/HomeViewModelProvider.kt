/*
 * Wraps a deferred lookup of HomeViewModel, done through Koin when invoke is called.
 */
package com.solvano.android.view.cart

import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeViewModelProvider(
    val owner: ViewModelStoreOwner,
    val qualifier: Qualifier?,
    val parameters: Function0<ParametersHolder>?
) : Function0<HomeViewModel> {
    /**
     * The view model is scoped to owner's ViewModelStore. Parameters, when given, reach its
     * definition only if a new instance is created.
     */
    override fun invoke(): HomeViewModel =
        owner.getViewModel(qualifier = qualifier, parameters = parameters)

}
