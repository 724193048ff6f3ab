/*
 * Gives Koin a factory that builds an EditDeliveryAddressViewModel, taking its
 * AddressBookRepository from the scope.
 */
package com.solvano.android.di

import com.solvano.android.data.repository.AddressBookRepository
import com.solvano.android.viewmodel.EditDeliveryAddressViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EditDeliveryAddressViewModelDefinition : Function2<Scope, DefinitionParameters, EditDeliveryAddressViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): EditDeliveryAddressViewModel {
        // Each call builds a new view model. It fails if the scope has no AddressBookRepository
        // binding.
        return EditDeliveryAddressViewModel(
            addressBookRepository = scope.get<AddressBookRepository>()
        )
    }
}
