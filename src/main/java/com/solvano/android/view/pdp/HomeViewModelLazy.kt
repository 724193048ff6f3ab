/*
 * Holds a Koin lookup of HomeViewModel until invoke is called; the owner, a nullable qualifier and
 * a nullable parameter definition are kept until then.
 */
package com.solvano.android.view.pdp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.HomeViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {
    /**
     * The ViewModelStore of the owner backs this lookup, so a second call for the same owner
     * yields the instance that is already retained.
     */
    override fun invoke(): ViewModel =
        owner
            .getViewModel(
                HomeViewModel::class,
                qualifier,
                function
            )
}
