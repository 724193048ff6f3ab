/*
 * Gives Koin a factory that builds a LoginViewModel. It takes the LoginRepository and an Android
 * Context from the scope.
 */
package com.solvano.android.di

import android.content.Context
import com.solvano.android.data.repository.LoginRepository
import com.solvano.android.viewmodel.LoginViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginViewModelDefinition : Function2<Scope, DefinitionParameters, LoginViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LoginViewModel {
        // Each call resolves both dependencies anew. A missing binding for either one makes the
        // call fail.
        return LoginViewModel(
            loginRepository = scope.get<LoginRepository>(),
            context = scope.get<Context>()
        )
    }
}
