/*
 * Gives Koin a factory for MainViewModel, which takes no constructor arguments.
 */
package com.solvano.android.di

import com.solvano.android.viewmodel.MainViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MainViewModelDefinition : Function2<Scope, DefinitionParameters, MainViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): MainViewModel {
        // No scope lookups happen here, so this definition needs no other bindings.
        return MainViewModel()
    }
}
