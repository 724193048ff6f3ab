/*
 * Provides the StoreLocatorViewModel through Koin for whichever ViewModelStoreOwner it was built
 * with, and defers the lookup until invoke, which fits Kotlin's lazy delegate.
 */
package com.solvano.android.view.checkout

import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.StoreLocatorViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class StoreLocatorViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<StoreLocatorViewModel>(0), () -> StoreLocatorViewModel {
    /**
     * Each call repeats the lookup, and any reuse of an instance comes from the owner's
     * ViewModelStore, not from this class.
     */
    override fun invoke(): StoreLocatorViewModel {
        return owner.getViewModel(
            com.solvano.android.viewmodel.StoreLocatorViewModel::class,
            qualifier,
            parameters
        )
    }
}
