/*
 * Lazily obtains the CheckoutViewModel tied to the supplied ViewModelStoreOwner by delegating to
 * Koin's getViewModel. It holds the owner, qualifier and parameters for when it is invoked.
 */
package com.solvano.android.view.checkout

import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.CheckoutViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CheckoutViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<CheckoutViewModel>(0), () -> CheckoutViewModel {
    /**
     * The owner decides the ViewModel's lifetime, because the instance comes from that owner's
     * store.
     */
    override fun invoke(): CheckoutViewModel {
        return owner.getViewModel(
            com.solvano.android.viewmodel.CheckoutViewModel::class,
            qualifier,
            parameters
        )
    }
}
