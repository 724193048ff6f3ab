/*
 * Supplies a FilterViewModel when invoked, passing the optional qualifier and parameters to Koin.
 */
package com.solvano.android.view.pdp

import androidx.fragment.app.Fragment
import com.solvano.android.viewmodel.FilterViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the FilterViewModel shared with the hosting activity.
class FmcgSharedFilterViewModel1(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Function0<FilterViewModel> {
    override fun invoke(): FilterViewModel {
        // The lookup uses the activity's store rather than the fragment's, so other fragments of
        // that activity get this same instance.
        return this.fragment.getSharedViewModel(
            FilterViewModel::class,
            this.qualifier,
            this.parameters
        )
    }
}
