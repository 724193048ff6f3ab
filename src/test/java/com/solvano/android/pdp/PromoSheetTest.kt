package com.solvano.android.pdp

import android.view.View
import android.widget.TextView
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.account.AccountFlow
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
import org.robolectric.shadows.ShadowDialog

/** Promo sheets: the seed's "Buy 2 cookers" pop-up promotion, as Add to cart meets it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class PromoSheetTest {

    @After
    fun tearDown() {
        TestApp.waitUntil(1500) { false }
        stopKoin()
    }

    @Test
    fun oneStepAwayThenFreeProductSheet() {
        CartFlow.login("9844400001")
        TestApp.navHost(AccountFlow.mainActivity()).navController.navigate(R.id.productDetailFragment, ProductDetailFragmentArgs("3001002").toBundle())
        TestApp.idle()
        val pdp = TestApp.currentFragment(AccountFlow.mainActivity()) as ProductDetailFragment
        assertTrue(waitFor { pdp.binding.includeProductDetails.txtProductName.text.toString() == "Pressure Cooker 3 L" })

        // Add to cart, then the promotion sheet it brings up.
        fun addCooker(): android.app.Dialog {
            val shown = ShadowDialog.getLatestDialog()
            pdp.binding.btnAddToCart.performClick()
            assertTrue(waitFor { ShadowDialog.getLatestDialog().let { it != shown && it.isShowing } })
            return ShadowDialog.getLatestDialog()
        }
        // One cooker in the basket: one short of the promotion's two, the one-step-away sheet; its close puts it away.
        assertTrue(addCooker().findViewById<TextView>(R.id.txtOffer).text.toString().contains("Buy 2 cookers and save 15%"))
        CartFlow.closeDialog()

        // The second reaches it: the free-product sheet, closed too; back at one cooker, the second
        // brings it again, and its button lists the promotion's products.
        assertTrue(addCooker().findViewById<View>(R.id.btnSelectFreeProduct) != null)
        CartFlow.closeDialog()
        val line = CartFlow.basket().productItems!!.single()
        CartFlow.shop("PATCH", "baskets/${CartFlow.prefs().getBasketId()}/items/${line.itemId}", "{\"quantity\":1}")
        addCooker().findViewById<View>(R.id.btnSelectFreeProduct).performClick()
        AccountFlow.waitDest(R.id.productListFragment)
        assertEquals(2, CartFlow.basket().productItems!!.sumOf { it.quantity ?: 0 })
    }
}
