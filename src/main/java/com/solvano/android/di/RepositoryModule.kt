/*
 * Builds each data repository from the remote API services and, for login and checkout, an Android
 * Context handed in by the caller. Every function is a plain top-level factory that holds no state
 * and caches nothing, so it returns a new repository on each call, and whether one instance is
 * shared depends on the caller. The services pass straight through as positional constructor
 * arguments, so the order written here must follow each repository's constructor.
 */
package com.solvano.android.di

import android.content.Context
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
import com.solvano.android.data.repository.HomepageRepository
import com.solvano.android.data.repository.LoginRepository
import com.solvano.android.data.repository.OnBoardingRepository
import com.solvano.android.data.repository.OrdersRepository
import com.solvano.android.data.repository.ProductListRepository
import com.solvano.android.data.repository.SavedItemsRepository
import com.solvano.android.data.repository.StoreLocatorRepository

fun provideProductListRepository(
    shopApiService: ShopApiService,
    customerApiService: CustomerApiService,
    authApiService: AuthApiService
): ProductListRepository {
    return ProductListRepository(
        shopApiService,
        customerApiService,
        authApiService
    )
}

/**
 * Login is one of only two repositories here that also receive the Context, passed last after the
 * four services. It takes the SMS service, which no other factory in this module uses.
 */
fun provideLoginRepository(
    authApiService: AuthApiService,
    customerApiService: CustomerApiService,
    shopApiService: ShopApiService,
    smsApiService: SMSApiService,
    context: Context
): LoginRepository {
    return LoginRepository(
        authApiService,
        customerApiService,
        shopApiService,
        smsApiService,
        context
    )
}

/**
 * Store lookup is wired to the auth service alone, not to the shop service.
 */
fun provideStoreLocatorRepository(
    authApiService: AuthApiService
): StoreLocatorRepository {
    return StoreLocatorRepository(authApiService)
}

/**
 * Unlike its neighbours this factory has no provide prefix, so callers must reach it by this exact
 * name.
 */
fun categoryRepository(
    shopApiService: ShopApiService, customerApiService: CustomerApiService,
): CategoryRepository {
    return CategoryRepository(shopApiService, customerApiService)
}

fun provideOnBoardingRepository(
    authApiService: AuthApiService,
    shopApiService: ShopApiService
): OnBoardingRepository {
    return OnBoardingRepository(
        authApiService,
        shopApiService
    )
}

fun provideHomePageRepository(
    authApiService: AuthApiService,
    shopApiService: ShopApiService,
    customerApiService: CustomerApiService
): HomepageRepository {
    return HomepageRepository(
        authApiService,
        shopApiService,
        customerApiService
    )
}


/**
 * The delivery-address and address-book repositories both wrap only the customer service, but each
 * factory builds its own separate instance.
 */
fun provideDeliveryAddressRepository(
    customerApiService: CustomerApiService
): DeliveryAddressRepository {
    return DeliveryAddressRepository(customerApiService)
}
fun provideAddressBookRepository(
    customerApiService: CustomerApiService
): AddressBookRepository {
    return AddressBookRepository(customerApiService)
}

fun provideAccountRepository(
    customerApiService: CustomerApiService,
    authApiService: AuthApiService
): AccountRepository {
    return AccountRepository(customerApiService, authApiService)
}

/**
 * The cart repository, like the common repository at the end of this module, takes only the
 * customer service.
 */
fun provideCartRepository(
    customerApiService: CustomerApiService
): CartRepository {
    return CartRepository(customerApiService)
}


fun provideSavedItemsRepository(
    authApiService: AuthApiService,
    customerApiService: CustomerApiService
): SavedItemsRepository {
    return SavedItemsRepository(authApiService, customerApiService)
}

/**
 * Checkout takes the Context last, after the customer, auth and shop services. This order differs
 * from provideOrdersRepository, so argument lists cannot be copied between factories unchanged.
 */
fun provideCheckoutRepository(
    customerApiService: CustomerApiService,
    authApiService: AuthApiService,
    shopApiService: ShopApiService,
    context: Context
): CheckoutRepository {
    return CheckoutRepository(
        customerApiService,
        authApiService,
        shopApiService,
        context
    )
}

fun provideOrdersRepository(
    shopApiService: ShopApiService,
    customerApiService: CustomerApiService,
    authApiService: AuthApiService
): OrdersRepository {
    return OrdersRepository(
        shopApiService,
        customerApiService,
        authApiService
    )
}

fun provideCommonRepository(
    customerApiService: CustomerApiService
): CommonRepository {
    return CommonRepository(customerApiService)
}
