/*
 * Holds a Koin lookup of ProductDetailViewModel until invoke is called; construction only stores
 * the owner, an optional qualifier and an optional parameter definition.
 */
package com.solvano.android.view.pdp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.ProductDetailViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProductDetailViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {
    /**
     * Resolving through the owner's ViewModelStore means repeated calls for one owner return the
     * same retained instance instead of building a new one.
     */
    override fun invoke(): ViewModel =
        owner
            .getViewModel(
                ProductDetailViewModel::class,
                qualifier,
                function
            )
}
