/*
 * On each invoke, fetches the HomeViewModel held in the given owner's ViewModelStore through Koin.
 * Repeated calls with the same owner get back the stored instance, not a new one.
 */
package com.solvano.android.view.home

import androidx.lifecycle.ViewModelStoreOwner

import com.solvano.android.viewmodel.HomeViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeFragmentHomeViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> HomeViewModel {

    override fun invoke(): HomeViewModel {
        return owner.getViewModel( HomeViewModel::class, qualifier, parameters )
    }
}
