/*
 * Registers the Koin definitions that build the app's ViewModels, repositories, network services
 * and analytics helpers, with each constructor argument supplied by get(), which looks up a
 * definition of the matching type. Lookups happen lazily when an instance is first requested, so
 * declaration order inside and across the three modules does not matter. Every requested type must
 * still be defined in some loaded module, or resolution fails at runtime.
 */
package com.solvano.android.di

import com.solvano.android.analytics.FirebaseAnalyticsHelper
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.remote.AuthApiService
import com.solvano.android.data.remote.CustomerApiService
import com.solvano.android.data.remote.SMSApiService
import com.solvano.android.data.remote.ShopApiService
import com.solvano.android.data.repository.AuthRepository
import com.solvano.android.data.repository.BrowseCategoriesRepository
import com.solvano.android.data.repository.ConfigRepository
import com.solvano.android.data.repository.CustomerRepository
import com.solvano.android.data.repository.HomeRepository
import com.solvano.android.data.repository.ProductDetailsRepository
import com.solvano.android.data.repository.ProductDynamicLinkRepository
import com.solvano.android.data.repository.ProductSchemaOrgRepository
import com.solvano.android.data.repository.ReservationRepository
import com.solvano.android.data.repository.ReturnsRepository
import com.solvano.android.data.repository.SearchRepository
import com.solvano.android.data.repository.ShipmentRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * ViewModel module
 */
val viewModelModule = module {
    // Each viewModel entry gives every requesting ViewModel owner its own instance, so ViewModel
    // state is not shared across owners the way single definitions are.
    viewModel { AppStateViewModel(get(), get()) }
    viewModel { SplashViewModel(get()) }
    viewModel { AuthViewModel(get(), get(), get()) }
    viewModel { BrowseCategoriesViewModel(get()) }
    viewModel { ProductListViewModel(get(), get(), get(), get(), get()) }
    viewModel { ProductDetailsViewModel(get(), get(), get(), get()) }
    viewModel { SearchViewModel(get(), get(), get(), get()) }
    viewModel { CartViewModel(get(), get()) }
    viewModel { CheckoutViewModel(get(), get(), get(), get(), get()) }
    viewModel { OrdersViewModel(get(), get(), get()) }
    viewModel { SavedItemsViewModel(get(), get(), get(), get()) }
}

/**
 * Repository module
 */
val repositoryModule = module {
    // A single is created on first request and that same instance is then handed to every
    // consumer, so any state a repository keeps is shared app-wide.
    single { AuthRepository(get(), get(), get(), get()) }
    single { HomeRepository(get(), get(), get(), get()) }
    single { BrowseCategoriesRepository(get<CustomerApiService>()) }
    // Explicit type arguments fix which API service each argument resolves to, rather than leaving
    // it to inference from the provider's parameter types.
    single {
        provideProductListRepository(
            get<ShopApiService>(),
            get<CustomerApiService>(),
            get<AuthApiService>()
        )
    }
    single { ProductDetailsRepository(get(), get(), get()) }
    // These two are registered under names, so consumers must request them with the same named
    // qualifier, because a plain get() of these types does not match them.
    single(qualifier = named("productSchemaOrg")) { ProductSchemaOrgRepository() }
    single(qualifier = named("dynamicLink")) { ProductDynamicLinkRepository(get()) }
    single { CustomerRepository(get(), get()) }
    single { ConfigRepository(get()) }
    single { SearchRepository(get()) }
    single { provideCartRepository(get<CustomerApiService>()) }
    // The fourth argument has no type argument, so its type is inferred from
    // provideCheckoutRepository's fourth parameter.
    single {
        provideCheckoutRepository(
            get<CustomerApiService>(),
            get<AuthApiService>(),
            get<ShopApiService>(),
            get()
        )
    }
    single {
        provideOrdersRepository(
            get<ShopApiService>(),
            get<CustomerApiService>(),
            get<AuthApiService>()
        )
    }
    single { ShipmentRepository(get(), get()) }
    single { ReturnsRepository(get(), get()) }
    single { ReservationRepository(get(), get()) }
    single {
        provideSavedItemsRepository(
            get<AuthApiService>(),
            get<CustomerApiService>()
        )
    }
    single { provideCommonRepository(get<CustomerApiService>()) }
}

/**
 * Network module
 */
val networkModule = module {
    // The String comes from an unqualified String definition in a loaded module, and creating the
    // interceptor fails if none is registered.
    single { AuthInterceptor(get<String>()) }
    single { SMSApiService.create() }
    single { AuthApiService.create() }
    // Both services receive two arguments, each looked up by its parameter type when the service
    // is first requested.
    single { CustomerApiService.create(get(), get()) }
    single { ShopApiService.create(get(), get()) }
    // The analytics helpers are singles too, so every consumer records through one shared instance
    // of each.
    single { FirebaseAnalyticsHelper() }
    single { VmmEventsHelper() }
}
