/*
 * Gives Koin a factory that builds a CommonViewModel. It takes the CommonRepository and an Android
 * Context from the scope.
 */
package com.solvano.android.di

import android.content.Context
import com.solvano.android.data.repository.CommonRepository
import com.solvano.android.viewmodel.CommonViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CommonViewModelDefinition : Function2<Scope, DefinitionParameters, CommonViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CommonViewModel {
        // Both arguments are looked up on every call, so the Context and the repository must be
        // bound before this definition runs.
        return CommonViewModel(
            commonRepository = scope.get<CommonRepository>(),
            context = scope.get<Context>()
        )
    }
}
