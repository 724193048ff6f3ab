package com.solvano.android.di

import com.solvano.android.data.repository.AccountRepository
import com.solvano.android.data.repository.AddressBookRepository
import com.solvano.android.data.repository.CartRepository
import com.solvano.android.data.repository.CategoryRepository
import com.solvano.android.data.repository.CheckoutRepository
import com.solvano.android.data.repository.CommonRepository
import com.solvano.android.data.repository.DeliveryAddressRepository
import com.solvano.android.data.repository.HomepageRepository
import com.solvano.android.data.repository.LoginRepository
import com.solvano.android.data.repository.OnBoardingRepository
import com.solvano.android.data.repository.OrdersRepository
import com.solvano.android.data.repository.ProductListRepository
import com.solvano.android.data.repository.SavedItemsRepository
import com.solvano.android.data.repository.StoreLocatorRepository
import com.solvano.android.viewmodel.ProductListViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * AppModule - Koin Dependency Injection Module
 *
 * Provides repository dependencies for Koin DI.
 */
val repositoryModule = module {
    // Shopping - Product browsing (used by ProductListViewModel)
    single<ProductListRepository> { createProductListRepository(get(), androidContext()) }

    // Authentication
    single<LoginRepository> {
        // Each get() is resolved from the parameter's declared type, so the argument names only
        // pick the slot. Every service type needs a definition in the loaded modules, or resolving
        // this single fails on first request. context = get() resolves the Context registered
        // through androidContext().
        provideLoginRepository(
            authApiService = get(),
            customerApiService = get(),
            shopApiService = get(),
            smsApiService = get(),
            context = get()
        )
    }
    // single builds one shared instance, lazily on first request, and reuses it for the life of
    // the Koin container.
    single<StoreLocatorRepository> {
        provideStoreLocatorRepository(authApiService = get())
    }

    // Home & Categories
    single<HomepageRepository> {
        provideHomePageRepository(
            authApiService = get(),
            shopApiService = get(),
            customerApiService = get()
        )
    }
    single<CategoryRepository> {
        categoryRepository(
            shopApiService = get(),
            customerApiService = get()
        )
    }

    // Onboarding
    single<OnBoardingRepository> {
        provideOnBoardingRepository(
            authApiService = get(),
            shopApiService = get()
        )
    }

    // Delivery & Address Management
    single<DeliveryAddressRepository> {
        provideDeliveryAddressRepository(customerApiService = get())
    }
    single<AddressBookRepository> {
        provideAddressBookRepository(apiService = get())
    }

    // Account
    single<AccountRepository> {
        provideAccountRepository(
            customerApiService = get(),
            authApiService = get()
        )
    }

    // Shopping Cart
    single<CartRepository> { createCartRepository(get(), androidContext()) }

    // Saved items & Checkout
    single<SavedItemsRepository> { createSavedItemsRepository(get(), androidContext()) }
    single<CheckoutRepository> { createCheckoutRepository(get(), androidContext()) }

    // Orders
    single<OrdersRepository> { createOrdersRepository(get(), androidContext()) }

    // Common
    single<CommonRepository> { createCommonRepository(get(), androidContext()) }
}

val viewModelModule = module {
    // viewModel creates one instance per ViewModelStoreOwner and ties it to that owner's
    // lifecycle. The repository it receives is the shared single, so state held there outlives the
    // screen.
    viewModel {
        ProductListViewModel(
            productListRepository = get(), context = get()
        )
    }
}
