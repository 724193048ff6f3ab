/*
 * Function object that fetches the EditDeliveryAddressViewModel for a given ViewModelStoreOwner
 * from Koin. An optional qualifier picks among definitions, and optional parameters go to its
 * factory.
 */
package com.solvano.android.view.checkout

import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.EditDeliveryAddressViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class EditDeliveryAddressViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<EditDeliveryAddressViewModel>(0), () -> EditDeliveryAddressViewModel {
    /**
     * The KClass argument names the definition Koin resolves, and the qualifier and parameters
     * ride along unchanged.
     */
    override fun invoke(): EditDeliveryAddressViewModel {
        return owner.getViewModel(
            com.solvano.android.viewmodel.EditDeliveryAddressViewModel::class,
            qualifier,
            parameters
        )
    }
}
