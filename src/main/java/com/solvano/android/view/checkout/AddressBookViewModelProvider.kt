/*
 * Supplies an AddressBookViewModel on demand through Koin, so it can back a lazy property; nothing
 * is resolved until invoke runs, and the lookup goes through the owner's ViewModelStore.
 */
package com.solvano.android.view.checkout

import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.AddressBookViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AddressBookViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<AddressBookViewModel>(0), () -> AddressBookViewModel {
    /**
     * The stored qualifier and parameters pass through unchanged; null for either means Koin's
     * default definition and no injected parameters.
     */
    override fun invoke(): AddressBookViewModel {
        return owner.getViewModel(
            com.solvano.android.viewmodel.AddressBookViewModel::class,
            qualifier,
            parameters
        )
    }
}
