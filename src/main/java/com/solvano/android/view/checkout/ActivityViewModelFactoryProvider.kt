/*
 * Returns the host activity's default view model factory, looked up on each call; the fragment
 * must be attached or requireActivity throws.
 */
package com.solvano.android.view.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
