/*
 * Holds a Koin lookup of CartViewModel until invoke is called; constructing it only stores the
 * owner, the optional qualifier and the optional parameter definition.
 */
package com.solvano.android.view.pdp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.CartViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {
    /**
     * The lookup goes through the owner's ViewModelStore, so repeated calls for one owner return
     * the retained instance.
     */
    override fun invoke(): ViewModel =
        owner
            .getViewModel(
                CartViewModel::class,
                qualifier,
                function
            )
}
