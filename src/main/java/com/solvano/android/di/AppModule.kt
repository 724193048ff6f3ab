/*
 * Wires the app's object graph for Koin in three modules: networkModule builds the API services
 * and analytics helpers, repositoryModule builds repositories from those services, and
 * viewModelModule builds view models from the repositories and the application Context.
 * Definitions are only lambdas, so their get() calls run when an instance is first requested, not
 * when the module is declared. All three modules must be loaded into the same Koin container, in
 * any order, before a view model is requested, or resolution fails at that moment.
 */
package com.solvano.android.di

import com.solvano.android.analytics.FirebaseAnalyticsHelper
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.remote.AuthApiService
import com.solvano.android.data.remote.CustomerApiService
import com.solvano.android.data.remote.SMSApiService
import com.solvano.android.data.remote.ShopApiService
import com.solvano.android.data.repository.AccountRepository
import com.solvano.android.data.repository.AddressBookRepository
import com.solvano.android.data.repository.CartRepository
import com.solvano.android.data.repository.CategoryRepository
import com.solvano.android.data.repository.CheckoutRepository
import com.solvano.android.data.repository.CommonRepository
import com.solvano.android.data.repository.DeliveryAddressRepository
import com.solvano.android.data.repository.OnBoardingRepository
import com.solvano.android.data.repository.StoreLocatorRepository
import com.solvano.android.viewmodel.AccountViewModel
import com.solvano.android.viewmodel.AddressBookViewModel
import com.solvano.android.viewmodel.CartViewModel
import com.solvano.android.viewmodel.CategoryViewModel
import com.solvano.android.viewmodel.CheckoutViewModel
import com.solvano.android.viewmodel.CommonViewModel
import com.solvano.android.viewmodel.DeliveryAddressViewModel
import com.solvano.android.viewmodel.EditDeliveryAddressViewModel
import com.solvano.android.viewmodel.FilterViewModel
import com.solvano.android.viewmodel.MainViewModel
import com.solvano.android.viewmodel.OnBoardingViewModel
import com.solvano.android.viewmodel.ProductDetailViewModel
import com.solvano.android.viewmodel.StoreLocatorViewModel
import com.solvano.android.viewmodel.WelcomeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * AppModule - Koin Dependency Injection Module
 *
 * Provides repository dependencies for Koin DI. Each get() is resolved from the parameter's
 * declared type; the Context is the one registered through androidContext().
 */
val repositoryModule = module {
    // single keeps one instance per Koin container, created on first request, so every view model
    // injected with the same repository type shares that repository's state.
    single { AccountRepository(customerApiService = get(), authApiService = get()) }
    single { AddressBookRepository(customerApiService = get()) }
    single { CartRepository(customerApiService = get()) }
    single { CategoryRepository(shopApiService = get(), customerApiService = get()) }
    // context = get() needs a Context definition in the container, which androidContext() supplies
    // when Koin is started; without it this singleton cannot be built.
    single { CheckoutRepository(customerApiService = get(), authApiService = get(), shopApiService = get(), context = get()) }
    single { CommonRepository(customerApiService = get()) }
    single { DeliveryAddressRepository(customerApiService = get()) }
    single { OnBoardingRepository(authApiService = get(), shopApiService = get()) }
    single { StoreLocatorRepository(authApiService = get()) }
    single { com.solvano.android.data.repository.ProductListRepository(shopApiService = get(), customerApiService = get(), authApiService = get()) }
    single { com.solvano.android.data.repository.HomepageRepository(authApiService = get(), shopApiService = get(), customerApiService = get()) }
    // These arguments are positional, so they follow the constructor's parameter order; reordering
    // that constructor changes which definition each get() must match, and a missing type fails
    // only when this repository is first needed.
    single { com.solvano.android.data.repository.LoginRepository(get(), get(), get(), get(), androidContext()) }
    single { com.solvano.android.data.repository.SavedItemsRepository(authApiService = get(), customerApiService = get()) }
    single { com.solvano.android.data.repository.OrdersRepository(shopApiService = get(), customerApiService = get(), authApiService = get()) }
}

/**
 * viewModel definitions give a fresh instance per ViewModelStoreOwner, kept across that owner's
 * configuration changes, while the repositories passed in are the shared singletons above.
 */
val viewModelModule = module {
    viewModel { AccountViewModel(accountRepository = get()) }
    viewModel { AddressBookViewModel(addressBookRepository = get()) }
    viewModel { CartViewModel(cartRepository = get(), context = get()) }
    viewModel { CategoryViewModel(categoryRepository = get()) }
    viewModel { CheckoutViewModel(checkoutRepository = get()) }
    viewModel { CommonViewModel(commonRepository = get(), context = get()) }
    viewModel { DeliveryAddressViewModel(deliveryAddressRepository = get()) }
    viewModel { EditDeliveryAddressViewModel(addressBookRepository = get()) }
    // These two take no dependencies, so they can be built without any other module loaded.
    viewModel { FilterViewModel() }
    viewModel { MainViewModel() }
    viewModel { OnBoardingViewModel(onBoardingRepository = get(), context = get()) }
    viewModel { ProductDetailViewModel(productListRepository = get(), context = get()) }
    viewModel { StoreLocatorViewModel(storeLocatorRepository = get()) }
    viewModel { WelcomeViewModel(context = get()) }
    viewModel { com.solvano.android.viewmodel.SearchViewModel(productListRepository = get(), context = get()) }
    viewModel { com.solvano.android.viewmodel.ProductListViewModel(productListRepository = get(), context = get()) }
    viewModel { com.solvano.android.viewmodel.HomeViewModel(homepageRepository = get(), context = get()) }
    // Unlike its neighbours, this passes androidContext() directly rather than get(); both yield
    // the Context registered at Koin start.
    viewModel { com.solvano.android.viewmodel.LoginViewModel(get(), androidContext()) }
    viewModel { com.solvano.android.viewmodel.SavedItemsViewModel(savedItemsRepository = get(), context = get()) }
    viewModel { com.solvano.android.viewmodel.OrdersViewModel(ordersRepository = get(), context = get()) }
}

/**
 * Network module
 */
val networkModule = module {
    // SMSApiService and AuthApiService are built with no Koin lookups, so they can be created
    // before any other definition exists.
    single { SMSApiService.create() }
    single { AuthApiService.create() }
    // The two get() arguments are resolved from create's parameter types, so those types must also
    // be defined in a loaded module, or building this service fails on first use.
    single { CustomerApiService.create(get(), get()) }
    single { ShopApiService.create(get(), get()) }
    // Each helper is a single shared instance for every class that injects it.
    single { FirebaseAnalyticsHelper() }
    single { VmmEventsHelper() }
}
