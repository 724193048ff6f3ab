/*
 * Holds a Koin lookup of CommonViewModel until invoke is called; until then it only keeps the
 * owner, a qualifier and a parameter definition, either of which may be null.
 */
package com.solvano.android.view.pdp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.CommonViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CommonViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {
    /**
     * Because resolution is tied to the owner's ViewModelStore, calling this again for the same
     * owner gives back the instance already stored there.
     */
    override fun invoke(): ViewModel =
        owner
            .getViewModel(
                CommonViewModel::class,
                qualifier,
                function
            )
}
