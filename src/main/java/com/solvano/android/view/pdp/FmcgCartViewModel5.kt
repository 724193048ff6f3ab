/*
 * Supplies a CartViewModel when invoked by asking Koin for it against the stored
 * ViewModelStoreOwner, passing along the optional qualifier and parameters.
 */
package com.solvano.android.view.pdp

import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the CartViewModel for the given owner.
class FmcgCartViewModel5(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Function0<CartViewModel> {
    override fun invoke(): CartViewModel {
        // Each call goes through the owner's ViewModelStore, so repeated calls on one owner return
        // the instance kept there.
        return this.owner.getViewModel(
            CartViewModel::class,
            this.qualifier,
            this.parameters
        )
    }
}
