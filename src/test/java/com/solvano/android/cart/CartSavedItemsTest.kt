package com.solvano.android.cart

import android.view.View
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.account.AccountFlow
import com.solvano.android.account.AccountFlow.waitFor
import com.solvano.android.cart.CartFlow.count
import com.solvano.android.cart.CartFlow.row
import com.solvano.android.cart.CartFlow.tap
import com.solvano.android.view.cart.CartFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** C2: the cart's saved-items strip (its Add to cart fills the basket) and its quick buys, from the server. */
@RunWith(RobolectricTestRunner::class)
class CartSavedItemsTest {

    @After
    fun tearDown() {
        stopKoin()
        TestApp.check()
    }

    @Test
    fun savedStripAddsToCartAndQuickBuysShow() {
        CartFlow.login("9833300002")
        CartFlow.addToBasket("2001001-1")
        CartFlow.save("3001002")
        CartFlow.openCart()
        val cart = TestApp.currentFragment(AccountFlow.m()) as CartFragment
        val strip = cart.binding.rvSavedItemsCart
        assertTrue(waitFor { count(strip) == 1 })
        assertEquals(View.VISIBLE, cart.binding.layoutSavedItemsCart.visibility)
        assertTrue(waitFor { count(cart.binding.rvSimilarProducts) > 0 })
        assertEquals(View.VISIBLE, cart.binding.layoutSimilarProducts.visibility)

        tap(row(strip, 0).findViewById(R.id.btnAddCart))
        assertTrue(waitFor { CartFlow.basket().productItems.orEmpty().any { it.productId?.startsWith("3001002") == true } })
        assertTrue(waitFor { count(cart.binding.rvCartItems) == 2 })
    }
}
