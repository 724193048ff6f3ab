/*
 * Gives Koin a factory for FilterViewModel, which is built with no constructor arguments.
 */
package com.solvano.android.di

import com.solvano.android.viewmodel.FilterViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FilterViewModelDefinition : Function2<Scope, DefinitionParameters, FilterViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): FilterViewModel {
        // Nothing is resolved from the scope, so this definition needs no other bindings.
        return FilterViewModel()
    }
}
