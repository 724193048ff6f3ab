/*
 * Declares the Koin definitions for the app's view models by hand instead of through the viewModel
 * DSL. For each view model, invoke pairs a creation function with a BeanDefinition of kind Factory
 * on the module's root scope, saves it there and then flags it as a view model. No view model is
 * created here: the functions run only when one is requested, so a missing dependency shows up at
 * that request. Each definition is keyed by its own class with no qualifier, so the blocks do not
 * overlap.
 */
package com.solvano.android.di

import com.solvano.android.viewmodel.AccountViewModel
import com.solvano.android.viewmodel.AddressBookViewModel
import com.solvano.android.viewmodel.CartViewModel
import com.solvano.android.viewmodel.CategoryViewModel
import com.solvano.android.viewmodel.CheckoutViewModel
import com.solvano.android.viewmodel.CommonViewModel
import com.solvano.android.viewmodel.DeliveryAddressViewModel
import com.solvano.android.viewmodel.EditDeliveryAddressViewModel
import com.solvano.android.viewmodel.FilterViewModel
import com.solvano.android.viewmodel.HomeViewModel
import com.solvano.android.viewmodel.LoginViewModel
import com.solvano.android.viewmodel.MainViewModel
import com.solvano.android.viewmodel.OnBoardingViewModel
import com.solvano.android.viewmodel.OrdersViewModel
import com.solvano.android.viewmodel.ProductDetailViewModel
import com.solvano.android.viewmodel.ProductListViewModel
import com.solvano.android.viewmodel.SavedItemsViewModel
import com.solvano.android.viewmodel.SearchViewModel
import com.solvano.android.viewmodel.StoreLocatorViewModel
import com.solvano.android.viewmodel.WelcomeViewModel
import com.solvano.android.data.repository.AddressBookRepository
import com.solvano.android.data.repository.DeliveryAddressRepository

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Registers every view model as a factory definition on the module's root scope.
internal object ViewModelModuleBlock : Function1<Module, Unit> {
    /**
     * Receives the module being built; every block uses module.rootScope, so all twenty
     * definitions are stored in that one scope.
     */
    override fun invoke(module: Module) {
        // The explicit Function2<Scope, DefinitionParameters, ProductListViewModel> type is the
        // shape BeanDefinition expects: given the resolving scope and any injection parameters, it
        // returns a new instance.
        var definition : Function2<Scope, DefinitionParameters, ProductListViewModel> = ProductListViewModelFactory
        // In order, the arguments are the owning scope, the class used as the lookup key, a null
        // qualifier so the type alone identifies the definition, the creation function,
        // Kind.Factory so every resolution calls the function again instead of reusing an
        // instance, no extra bound types, and the options from makeOptions(false).
        var definition_1: BeanDefinition<ProductListViewModel> = BeanDefinition<ProductListViewModel>(module.rootScope, ProductListViewModel::class, null, definition, Kind.Factory, emptyList(), module.makeOptions(false));
        // The saved object is the same one flagged on the next line, so marking it afterwards
        // still changes the stored definition, as long as nothing resolves it in between.
        module.rootScope.save(definition_1);
        // setIsViewModel records on the definition that it describes a ViewModel; apart from this
        // mark it is an ordinary factory definition.
        definition_1.setIsViewModel();


        // Repeats the same steps, with the function type inferred from the factory value; the
        // blocks up to OnBoarding differ only in the view model class and its function.
        var definition_3 = HomeViewModelFactory
        var definition_4 = BeanDefinition<HomeViewModel>(module.rootScope, HomeViewModel::class, null, definition_3, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_4);
        definition_4.setIsViewModel();

        var definition_6 = ProductDetailViewModelFactory
        var definition_7 = BeanDefinition<ProductDetailViewModel>(module.rootScope, ProductDetailViewModel::class, null, definition_6, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_7);
        definition_7.setIsViewModel();

        var definition_9 = LoginViewModelFactory
        var definition_10 = BeanDefinition<LoginViewModel>(module.rootScope, LoginViewModel::class, null, definition_9, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_10);
        definition_10.setIsViewModel();

        var definition_12 = StoreLocatorViewModelFactory
        var definition_13 = BeanDefinition<StoreLocatorViewModel>(module.rootScope, StoreLocatorViewModel::class, null, definition_12, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_13);
        definition_13.setIsViewModel();

        var definition_15 = CategoryViewModelFactory
        var definition_16 = BeanDefinition<CategoryViewModel>(module.rootScope, CategoryViewModel::class, null, definition_15, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_16);
        definition_16.setIsViewModel();

        val definition_18 = OnBoardingViewModelFactory
        val definition_19 = BeanDefinition<OnBoardingViewModel>(module.rootScope, OnBoardingViewModel::class, null, definition_18, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_19);
        definition_19.setIsViewModel();

        //Delivery Address
        val definition_D = { scope: Scope, _: DefinitionParameters ->
            DeliveryAddressViewModel(
                scope.get<DeliveryAddressRepository>(
                    DeliveryAddressRepository::class, null, null)
            )
        };
        // Unlike the named factory values, the lambda above builds the view model inline. Each
        // call resolves DeliveryAddressRepository from the requesting scope with no qualifier and
        // no parameters, and it ignores the DefinitionParameters given at injection. Whether the
        // repository is new or shared depends on the repository's own definition, not on this
        // factory.
        val definition_D1 = BeanDefinition<DeliveryAddressViewModel>(module.rootScope, DeliveryAddressViewModel::class, null, definition_D, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_D1);
        definition_D1.setIsViewModel();

        //Address Book
        val definition_AB = { scope: Scope, _: DefinitionParameters ->
            AddressBookViewModel(
                scope.get<AddressBookRepository>(
                    AddressBookRepository::class, null, null)
            )
        };
        // Uses the same inline pattern for AddressBookRepository; if that type has no definition,
        // the failure appears when an AddressBookViewModel is first requested, not during this
        // registration.
        val definition_AB1 = BeanDefinition<AddressBookViewModel>(module.rootScope, AddressBookViewModel::class, null, definition_AB, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_AB1);
        definition_AB1.setIsViewModel();

        //Edit Address
        var definition_EDA = EditDeliveryAddressViewModelFactory
        // Each remaining block repeats build, save and flag. Without the save the view model could
        // not be resolved, and without the flag it would be a plain factory definition.
        var definition_EDA1 = BeanDefinition<EditDeliveryAddressViewModel>(module.rootScope, EditDeliveryAddressViewModel::class, null, definition_EDA, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_EDA1);
        definition_EDA1.setIsViewModel();


        var definition_AC = AccountViewModelFactory
        var definition_AC1 = BeanDefinition<AccountViewModel>(module.rootScope, AccountViewModel::class, null, definition_AC, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_AC1);
        definition_AC1.setIsViewModel();

        var definition_WC = WelcomeViewModelFactory
        var definition_WC1 = BeanDefinition<WelcomeViewModel>(module.rootScope, WelcomeViewModel::class, null, definition_WC, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_WC1);
        definition_WC1.setIsViewModel();

        var definition_FL = FilterViewModelFactory
        var definition_FL1 = BeanDefinition<FilterViewModel>(module.rootScope, FilterViewModel::class, null, definition_FL, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_FL1);
        definition_FL1.setIsViewModel();

        var definition_CRP = CartViewModelFactory
        var definition_CRP1 = BeanDefinition<CartViewModel>(module.rootScope, CartViewModel::class, null, definition_CRP, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_CRP1);
        definition_CRP1.setIsViewModel();

        var definition_SI = SavedItemsViewModelFactory
        var definition_SI1 = BeanDefinition<SavedItemsViewModel>(module.rootScope, SavedItemsViewModel::class, null, definition_SI, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_SI1);
        definition_SI1.setIsViewModel();

        var definition_CHK = CheckoutViewModelFactory
        var definition_CHK1 = BeanDefinition<CheckoutViewModel>(module.rootScope, CheckoutViewModel::class, null, definition_CHK, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_CHK1);
        definition_CHK1.setIsViewModel();

        var definition_SRC = SearchViewModelFactory
        var definition_SRC1 = BeanDefinition<SearchViewModel>(module.rootScope, SearchViewModel::class, null, definition_SRC, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_SRC1);
        definition_SRC1.setIsViewModel();

        var definition_ORD = OrdersViewModelFactory
        var definition_ORD1 = BeanDefinition<OrdersViewModel>(module.rootScope, OrdersViewModel::class, null, definition_ORD, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_ORD1);
        definition_ORD1.setIsViewModel();

        var definition_CMN = CommonViewModelFactory
        var definition_CMN1 = BeanDefinition<CommonViewModel>(module.rootScope, CommonViewModel::class, null, definition_CMN, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_CMN1);
        definition_CMN1.setIsViewModel();

        var definition_MNA = MainViewModelFactory
        var definition_MNA1 = BeanDefinition<MainViewModel>(module.rootScope, MainViewModel::class, null, definition_MNA, Kind.Factory, emptyList(), module.makeOptions(false));
        module.rootScope.save(definition_MNA1);
        definition_MNA1.setIsViewModel();

    }
}
