package com.solvano.android.cart

import android.view.View
import android.widget.TextView
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.account.AccountFlow
import com.solvano.android.account.AccountFlow.waitFor
import com.solvano.android.cart.CartFlow.count
import com.solvano.android.cart.CartFlow.row
import com.solvano.android.view.cart.CartFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cart shows the basket the server holds; + and the remove sheet change it there. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class CartTest {

    @After
    fun tearDown() {
        stopKoin()
        TestApp.check()
    }

    @Test
    fun cartShowsLinesChangesQuantityAndRemoves() {
        CartFlow.login("9833300001")
        CartFlow.addToBasket("2001001-1")
        CartFlow.openCart()
        val cart = TestApp.currentFragment(AccountFlow.mainActivity()) as CartFragment
        val lines = cart.binding.rvCartItems
        assertTrue(waitFor { count(lines) == 1 })
        // A full cart shows its lines and checkout bar, not the empty cart's button.
        assertTrue(cart.binding.btnCheckout.isShown && !cart.binding.btnCartShopping.isShown)
        assertTrue(cart.binding.txtTotalAmount.text.startsWith("₹"))

        TestApp.touch(row(lines, 0).findViewById(R.id.txtIncrement))
        assertTrue(waitFor { CartFlow.basket().productItems?.first()?.quantity == 2 })
        assertTrue(waitFor { row(lines, 0).findViewById<TextView>(R.id.txtCount).text == "2" })

        TestApp.touch(row(lines, 0).findViewById(R.id.btnRemoveItem))
        TestApp.touch(CartFlow.dialogView(R.id.btnRemoveItem))
        assertTrue(waitFor { CartFlow.basket().productItems.isNullOrEmpty() })
        assertTrue(waitFor { cart.binding.btnCartShopping.isShown })
        assertTrue(!cart.binding.btnCheckout.isShown && !lines.isShown)
    }

    /** At one unit, minus does not go to zero: it opens the remove sheet, whose Save for later moves the line to the wishlist. */
    @Test
    fun minusAtOneOffersSaveForLater() {
        CartFlow.login("9833300011")
        CartFlow.addToBasket("3001002")
        CartFlow.openCart()
        val cart = TestApp.currentFragment(AccountFlow.mainActivity()) as CartFragment
        val lines = cart.binding.rvCartItems
        assertTrue(waitFor { count(lines) == 1 })

        // The sheet's close leaves the line as it was; Save for later then moves it.
        TestApp.touch(row(lines, 0).findViewById(R.id.txtDecrement))
        CartFlow.closeDialog()
        assertEquals(1, count(lines))
        TestApp.touch(row(lines, 0).findViewById(R.id.txtDecrement))
        TestApp.touch(CartFlow.dialogView(R.id.btnSaveItem))
        assertTrue(waitFor { CartFlow.saved().any { it?.startsWith("3001002") == true } })
        assertTrue(waitFor { CartFlow.basket().productItems.isNullOrEmpty() })
        assertTrue(waitFor { cart.binding.layoutCartEmpty.visibility == View.VISIBLE })
    }

    /** Below the ₹499 free-delivery mark the strip names what is missing; a + past the mark takes it away. */
    @Test
    fun freeDeliveryStripFollowsTheBasket() {
        CartFlow.login("9833300021")
        CartFlow.addToBasket("3002025")
        CartFlow.openCart()
        val cart = TestApp.currentFragment(AccountFlow.mainActivity()) as CartFragment
        val strip = cart.binding.tvFreeDeliveryCart
        assertTrue(waitFor { strip.isShown && strip.text == "Add ₹100.00 more to get free delivery" })

        TestApp.touch(row(cart.binding.rvCartItems, 0).findViewById(R.id.txtIncrement))
        assertTrue(waitFor { CartFlow.basket().productItems?.first()?.quantity == 2 })
        assertTrue(waitFor { !strip.isShown })
    }
}
