/*
 * Gives Koin a factory that builds a WelcomeViewModel whose only dependency is an Android Context
 * taken from the scope.
 */
package com.solvano.android.di

import android.content.Context
import com.solvano.android.viewmodel.WelcomeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WelcomeViewModelDefinition : Function2<Scope, DefinitionParameters, WelcomeViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): WelcomeViewModel {
        // The Context is looked up on each call and must already be bound in the scope.
        return WelcomeViewModel(
            context = scope.get<Context>()
        )
    }
}
