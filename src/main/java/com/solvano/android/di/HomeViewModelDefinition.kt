/*
 * Gives Koin a factory that builds a HomeViewModel from the HomepageRepository and an Android
 * Context, both bound in the scope.
 */
package com.solvano.android.di

import android.content.Context
import com.solvano.android.data.repository.HomepageRepository
import com.solvano.android.viewmodel.HomeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): HomeViewModel {
        // Both dependencies are looked up on each call, so both must already be bound in the
        // scope.
        return HomeViewModel(
            homepageRepository = scope.get<HomepageRepository>(),
            context = scope.get<Context>()
        )
    }
}
