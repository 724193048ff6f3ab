/*
 * Gives Koin a factory that builds a SearchViewModel from the scope's ProductListRepository and an
 * Android Context.
 */
package com.solvano.android.di

import android.content.Context
import com.solvano.android.data.repository.ProductListRepository
import com.solvano.android.viewmodel.SearchViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchViewModelDefinition : Function2<Scope, DefinitionParameters, SearchViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SearchViewModel {
        // It uses the same repository type as ProductDetailViewModelDefinition, so both view
        // models depend on that one binding.
        return SearchViewModel(
            productListRepository = scope.get<ProductListRepository>(),
            context = scope.get<Context>()
        )
    }
}
