/*
 * Gives Koin a factory that builds a CartViewModel from two scope lookups: the CartRepository and
 * an Android Context.
 */
package com.solvano.android.di

import android.content.Context
import com.solvano.android.data.repository.CartRepository
import com.solvano.android.viewmodel.CartViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CartViewModelDefinition : Function2<Scope, DefinitionParameters, CartViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CartViewModel {
        // Both dependencies are resolved when invoke runs, so each must already be bound in the
        // scope.
        return CartViewModel(
            cartRepository = scope.get<CartRepository>(),
            context = scope.get<Context>()
        )
    }
}
