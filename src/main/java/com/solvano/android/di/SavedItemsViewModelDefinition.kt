/*
 * Gives Koin a factory that builds a SavedItemsViewModel. It takes the SavedItemsRepository and an
 * Android Context from the scope.
 */
package com.solvano.android.di

import android.content.Context
import com.solvano.android.data.repository.SavedItemsRepository
import com.solvano.android.viewmodel.SavedItemsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SavedItemsViewModelDefinition : Function2<Scope, DefinitionParameters, SavedItemsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SavedItemsViewModel {
        // Both dependencies are looked up on each call, so each must already be registered in the
        // scope.
        return SavedItemsViewModel(
            savedItemsRepository = scope.get<SavedItemsRepository>(),
            context = scope.get<Context>()
        )
    }
}
