/*
 * Gives Koin a factory that builds an OrdersViewModel from the OrdersRepository and an Android
 * Context bound in the scope.
 */
package com.solvano.android.di

import android.content.Context
import com.solvano.android.data.repository.OrdersRepository
import com.solvano.android.viewmodel.OrdersViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrdersViewModelDefinition : Function2<Scope, DefinitionParameters, OrdersViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): OrdersViewModel {
        // Each call resolves both dependencies. A missing binding for either one makes the call
        // fail.
        return OrdersViewModel(
            ordersRepository = scope.get<OrdersRepository>(),
            context = scope.get<Context>()
        )
    }
}
