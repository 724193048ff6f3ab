/*
 * Wraps a Koin view-model lookup as a zero-argument function object, so a caller can hold the
 * lookup and resolve the CartViewModel later by calling it.
 */
package com.solvano.android.view.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.solvano.android.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Lambda

// Resolves the CartViewModel from Koin for the given owner when invoked.
class CartViewModelInvoke(
    private val thisViewModel: ViewModelStoreOwner, 
    private val qualifier: Qualifier?, 
    private val parameters: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    /**
     * Each call goes through getViewModel on the stored owner, passing the qualifier and the
     * parameters factory, either of which may be null.
     */
    override fun invoke(): ViewModel = thisViewModel.getViewModel(CartViewModel::class, qualifier, parameters)
}
