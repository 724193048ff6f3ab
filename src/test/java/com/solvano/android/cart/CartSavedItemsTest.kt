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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The cart's saved-items strip and its quick buys (other products than the lines), each's Add to cart filling the basket. */
@RunWith(RobolectricTestRunner::class)
class CartSavedItemsTest {

    @After
    fun tearDown() {
        stopKoin()
        TestApp.check()
    }

    /** On a phone (360x640 dp) a quick-buy tile shows Save for later, brand, name and Add to cart whole; a finger adds it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun savedStripAndQuickBuysAddToCart() {
        CartFlow.login("9833300002")
        CartFlow.addToBasket("2001001-1")
        CartFlow.save("3001002")
        CartFlow.openCart()
        val cart = TestApp.currentFragment(AccountFlow.mainActivity()) as CartFragment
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
        // Both tiles: Golden Harvest and Sunflower Oil are the words that took two lines on a 240 px tile.
        val tiles = listOf("Toor Dal", "Sunflower Oil").map { CartFlow.rowWith(quickBuys, it) }
        TestApp.idle()
        for (tile in tiles) for (id in listOf(R.id.txtSaveForLater, R.id.txtBrandName, R.id.txtProductName, R.id.btnAddToCart)) {
            val v = tile.findViewById<android.widget.TextView>(id)
            val whole = v.layout != null && (0 until v.lineCount).all { v.layout.getEllipsisCount(it) == 0 && v.layout.getLineWidth(it) <= v.width - v.totalPaddingLeft - v.totalPaddingRight } &&
                v.layout.height <= v.height - v.totalPaddingTop - v.totalPaddingBottom
            assertTrue("'${v.text}' in a ${tile.width} px tile: ${v.width}x${v.height} px, ${v.lineCount} lines of ${v.layout?.height} px", v.isShown && whole)
        }
        val add = tiles[1].findViewById<View>(R.id.btnAddToCart)
        add.requestRectangleOnScreen(android.graphics.Rect(0, 0, add.width, add.height), true)
        TestApp.touch(add)
        assertTrue(waitFor { CartFlow.basket().productItems.orEmpty().any { it.productId?.startsWith("2001003") == true } })
        assertTrue(waitFor { count(cart.binding.rvCartItems) == 3 })
    }
}
