/*
 * Deferred factory for the HomeViewModel: when called, it asks Koin for the ViewModel held by the
 * stored owner, applying the optional qualifier and parameters.
 */
package com.solvano.android.view.checkout

import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.HomeViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<HomeViewModel>(0), () -> HomeViewModel {
    /**
     * The owner passed in decides sharing, because screens given the same owner get the instance
     * kept in that owner's store.
     */
    override fun invoke(): HomeViewModel {
        return owner.getViewModel(
            com.solvano.android.viewmodel.HomeViewModel::class,
            qualifier,
            parameters
        )
    }
}
