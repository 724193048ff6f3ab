/*
 * Gives Koin a factory that builds a StoreLocatorViewModel from the StoreLocatorRepository bound
 * in the scope.
 */
package com.solvano.android.di

import com.solvano.android.data.repository.StoreLocatorRepository
import com.solvano.android.viewmodel.StoreLocatorViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StoreLocatorViewModelDefinition : Function2<Scope, DefinitionParameters, StoreLocatorViewModel> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): StoreLocatorViewModel {
        // The repository is passed by position, not by name, so it relies on the constructor's
        // parameter order.
        return StoreLocatorViewModel(scope.get<StoreLocatorRepository>())
    }
}
