/*
 * Zero-argument function that, each time it is invoked, asks Koin for the CartViewModel held by
 * the given ViewModelStoreOwner and passes the optional qualifier and parameters supplier through
 * unchanged. After the first call, the owner's ViewModelStore returns the same instance.
 */
package com.solvano.android.view.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.solvano.android.viewmodel.CartViewModel

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class CartViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    public override operator fun invoke(): ViewModel = owner.getViewModel<CartViewModel>(
        CartViewModel::class, qualifier, function

    )
}
