/*
 * Gives Koin a factory that builds a ProductDetailViewModel from the scope's ProductListRepository
 * and an Android Context.
 */
package com.solvano.android.di

import android.content.Context
import com.solvano.android.data.repository.ProductListRepository
import com.solvano.android.viewmodel.ProductDetailViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductDetailViewModelDefinition : Function2<Scope, DefinitionParameters, ProductDetailViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ProductDetailViewModel {
        // It uses the same repository type as SearchViewModelDefinition, so a change to that
        // binding affects both view models.
        return ProductDetailViewModel(
            productListRepository = scope.get<ProductListRepository>(),
            context = scope.get<Context>()
        )
    }
}
