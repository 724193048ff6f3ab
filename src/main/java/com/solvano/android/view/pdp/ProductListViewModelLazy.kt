/*
 * Holds a Koin lookup of ProductListViewModel until invoke is called, keeping the owner, the
 * nullable qualifier and the nullable parameter definition until then.
 */
package com.solvano.android.view.pdp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.ProductListViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProductListViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {
    /**
     * The owner's ViewModelStore keeps the created instance, so invoking again for that owner
     * returns the existing one instead of constructing another.
     */
    override fun invoke(): ViewModel =
        owner
            .getViewModel(
                ProductListViewModel::class,
                qualifier,
                function
            )
}
