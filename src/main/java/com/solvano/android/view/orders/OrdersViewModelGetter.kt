/*
 * Acts as a zero-argument function that obtains OrdersViewModel through Koin's getViewModel for
 * the captured ViewModelStoreOwner. It forwards the optional qualifier and parameters supplier
 * untouched. Only invoke performs the lookup, so the object can be created before the owner's
 * store is ready to use.
 */
package com.solvano.android.view.orders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.OrdersViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class OrdersViewModelGetter(
    owner: ViewModelStoreOwner,
    qualifier: Qualifier?,
    parameters: Function0<ParametersHolder>?
) : Function0<ViewModel>, Lambda<ViewModel>(0) {
    private val owner: ViewModelStoreOwner
    private val qualifier: Qualifier?
    private val parameters: Function0<ParametersHolder>?
    override operator fun invoke(): ViewModel {
        // The owner's ViewModelStore holds the result, so later calls for the same owner return
        // that same instance while the store survives.
        return owner.getViewModel<OrdersViewModel>(
            qualifier,
            parameters
        )
    }

    init {
        this.owner = owner
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
