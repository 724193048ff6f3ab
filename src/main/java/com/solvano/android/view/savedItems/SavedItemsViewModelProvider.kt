/*
 * Resolves a SavedItemsViewModel through Koin when invoked, tied to the given ViewModelStoreOwner,
 * as a no-argument ViewModel supplier.
 */
package com.solvano.android.view.savedItems

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.solvano.android.viewmodel.SavedItemsViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SavedItemsViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    /**
     * Calls with the same owner reuse the instance already stored in its ViewModelStore instead of
     * creating another one.
     */
    override operator fun invoke(): ViewModel =
        owner.getViewModel(SavedItemsViewModel::class, qualifier, parameters)
}
