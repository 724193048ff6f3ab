/*
 * Gives Koin a factory that builds an AccountViewModel from the AccountRepository bound in the
 * scope.
 */
package com.solvano.android.di

import com.solvano.android.data.repository.AccountRepository
import com.solvano.android.viewmodel.AccountViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AccountViewModelDefinition : Function2<Scope, DefinitionParameters, AccountViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): AccountViewModel {
        // Each call builds a new view model. The lookup fails if the scope has no
        // AccountRepository binding.
        return AccountViewModel(
            accountRepository = scope.get<AccountRepository>()
        )
    }
}
