package com.solvano.android.pdp

import android.view.View
import android.widget.TextView
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.account.AccountFlow
import com.solvano.android.account.AccountFlow.snackbar
import com.solvano.android.account.AccountFlow.waitFor
import com.solvano.android.cart.CartFlow
import com.solvano.android.view.pdp.ProductDetailFragment
import com.solvano.android.view.pdp.ProductDetailFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The colour and size a customer picks decide the variant Add to cart puts in the basket. */
@RunWith(RobolectricTestRunner::class)
class ApparelTest {

    @After
    fun tearDown() {
        TestApp.waitUntil(1500) { false }
        stopKoin()
    }

    /** On a phone (360x640 dp), a finger reaches Add to cart below the scrolling page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun chosenColourAndSizeGoToTheBasket() {
        CartFlow.login("9844400021")
        TestApp.navHost(AccountFlow.mainActivity()).navController.navigate(R.id.productDetailFragment, ProductDetailFragmentArgs("1001001").toBundle())
        TestApp.idle()
        val pdp = TestApp.currentFragment(AccountFlow.mainActivity()) as ProductDetailFragment
        val colours = pdp.binding.rvColors
        val sizes = pdp.binding.rvSize
        assertTrue(waitFor { CartFlow.count(colours) == 2 && CartFlow.count(sizes) == 4 })
        // Add to cart with no size chosen: the server refuses it, and its message is shown.
        TestApp.touch(pdp.binding.btnAddToCart)
        assertTrue(waitFor { snackbar() == "Product null not found" })

        CartFlow.tap(CartFlow.rowWith(colours, "White"))
        // The white sizes come back orderable (black text, not grey).
        val black = pdp.requireContext().getColor(R.color.black)
        assertTrue(waitFor { CartFlow.count(sizes) == 4 && CartFlow.row(sizes, 2).findViewById<TextView>(R.id.txtSizeName).currentTextColor == black })
        val large = CartFlow.row(sizes, 2)
        assertEquals("L", large.findViewById<TextView>(R.id.txtSizeName).text.toString())
        CartFlow.tap(large.findViewById(R.id.clMain))
        // The chosen variant's details come back: the size list is refilled with L selected (white text).
        val white = pdp.requireContext().getColor(R.color.white)
        assertTrue(waitFor { CartFlow.count(sizes) == 4 && CartFlow.row(sizes, 2).findViewById<TextView>(R.id.txtSizeName).currentTextColor == white })

        // The refusal's snackbar lies over the bar until it goes.
        assertTrue(waitFor { snackbar() == null })
        TestApp.touch(pdp.binding.btnAddToCart)
        assertTrue(waitFor { CartFlow.basket().productItems.orEmpty().isNotEmpty() })
        assertEquals(listOf("1001001-white-L"), CartFlow.basket().productItems!!.map { it.productId })
    }
}
