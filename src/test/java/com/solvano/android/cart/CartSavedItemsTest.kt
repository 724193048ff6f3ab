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

/** C2: the cart's saved-items strip and its quick buys (other products than the lines), each's Add to cart filling the basket. */
@RunWith(RobolectricTestRunner::class)
class CartSavedItemsTest {

    @After
    fun tearDown() {
        stopKoin()
        TestApp.check()
    }

    @Test
    fun savedStripAndQuickBuysAddToCart() {
        CartFlow.login("9833300002")
        CartFlow.addToBasket("2001001-1")
        CartFlow.save("3001002")
        CartFlow.openCart()
        val cart = TestApp.currentFragment(AccountFlow.m()) as CartFragment
        val strip = cart.binding.rvSavedItemsCart
        assertTrue(waitFor { count(strip) == 1 })
        // The strip's tiles have no bin, so no "Remove" word shows on them.
        assertTrue(ArrayList<View>().also { row(strip, 0).findViewsWithText(it, "Remove", View.FIND_VIEWS_WITH_TEXT) }.none { it.isShown })
        assertEquals(View.VISIBLE, cart.binding.layoutSavedItemsCart.visibility)
        val quickBuys = cart.binding.rvSimilarProducts
        assertTrue(waitFor { count(quickBuys) > 0 })
        assertEquals(View.VISIBLE, cart.binding.layoutSimilarProducts.visibility)
        // Rice's quick buys: the other staples in stock, not the rice itself.
        CartFlow.rowWith(quickBuys, "Toor Dal")
        assertTrue((0 until count(quickBuys)).none { CartFlow.shows(row(quickBuys, it), "Basmati Rice") })

        tap(row(strip, 0).findViewById(R.id.btnAddCart))
        assertTrue(waitFor { CartFlow.basket().productItems.orEmpty().any { it.productId?.startsWith("3001002") == true } })
        assertTrue(waitFor { count(cart.binding.rvCartItems) == 2 })
        tap(CartFlow.rowWith(quickBuys, "Toor Dal").findViewById(R.id.btnAddToCart))
        assertTrue(waitFor { CartFlow.basket().productItems.orEmpty().any { it.productId?.startsWith("2001002") == true } })
        assertTrue(waitFor { count(cart.binding.rvCartItems) == 3 })
    }
}
