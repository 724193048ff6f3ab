/*
 * Resolves the MainViewModel shared at activity level for the given fragment via Koin. Every
 * fragment under the same activity that calls this receives the same instance.
 */
package com.solvano.android.view.home

import androidx.fragment.app.Fragment

import com.solvano.android.viewmodel.MainViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeFragmentMainViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MainViewModel {

    override fun invoke(): MainViewModel {
        return fragment.getSharedViewModel(MainViewModel::class, qualifier, parameters)
    }
}
