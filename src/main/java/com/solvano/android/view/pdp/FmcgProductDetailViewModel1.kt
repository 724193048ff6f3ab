/*
 * Supplies a ProductDetailViewModel when invoked by asking Koin for it against the stored
 * ViewModelStoreOwner, passing along the optional qualifier and parameters.
 */
package com.solvano.android.view.pdp

import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.ProductDetailViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the ProductDetailViewModel for the given owner.
class FmcgProductDetailViewModel1(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Function0<ProductDetailViewModel> {
    override fun invoke(): ProductDetailViewModel {
        // Each call goes through the owner's ViewModelStore, so repeated calls on one owner return
        // the instance kept there rather than a new one.
        return this.owner.getViewModel(
            ProductDetailViewModel::class,
            this.qualifier,
            this.parameters
        )
    }
}
