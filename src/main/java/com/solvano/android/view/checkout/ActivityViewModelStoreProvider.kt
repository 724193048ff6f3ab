/*
 * Hands out the host activity's ViewModelStore, so view models kept there are shared with that
 * activity rather than scoped to the fragment.
 */
package com.solvano.android.view.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
