/*
 * Gives Koin a factory that builds a CheckoutViewModel from the CheckoutRepository bound in the
 * scope.
 */
package com.solvano.android.di

import com.solvano.android.data.repository.CheckoutRepository
import com.solvano.android.viewmodel.CheckoutViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckoutViewModelDefinition : Function2<Scope, DefinitionParameters, CheckoutViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CheckoutViewModel {
        // Each call builds a new view model. The lookup fails if no CheckoutRepository is bound.
        return CheckoutViewModel(
            checkoutRepository = scope.get<CheckoutRepository>()
        )
    }
}
