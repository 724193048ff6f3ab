/*
 * Gives Koin a factory that builds a CategoryViewModel from the CategoryRepository bound in the
 * scope.
 */
package com.solvano.android.di

import com.solvano.android.data.repository.CategoryRepository
import com.solvano.android.viewmodel.CategoryViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CategoryViewModelDefinition : Function2<Scope, DefinitionParameters, CategoryViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CategoryViewModel {
        // Each call builds a new view model. The lookup fails if no CategoryRepository is bound.
        return CategoryViewModel(
            categoryRepository = scope.get<CategoryRepository>()
        )
    }
}
