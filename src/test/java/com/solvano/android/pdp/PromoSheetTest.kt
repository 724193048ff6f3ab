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
import org.robolectric.shadows.ShadowDialog

/** B6 promo sheets: the seed's "Buy 2 cookers" pop-up promotion, as Add to cart meets it. */
@RunWith(RobolectricTestRunner::class)
class PromoSheetTest {

    @After
    fun tearDown() {
        TestApp.waitUntil(1500) { false }
        stopKoin()
    }

    @Test
    fun oneStepAwayThenFreeProductSheet() {
        CartFlow.login("9844400001")
        TestApp.navHost(AccountFlow.m()).navController.navigate(R.id.productDetailFragment, ProductDetailFragmentArgs("3001002").toBundle())
        TestApp.idle()
        val pdp = TestApp.currentFragment(AccountFlow.m()) as ProductDetailFragment
        assertTrue(waitFor { pdp.binding.includeProductDetails.txtProductName.text.toString() == "Pressure Cooker 3 L" })

        // One cooker in the basket: one short of the promotion's two, the one-step-away sheet.
        val before = ShadowDialog.getLatestDialog()
        pdp.binding.btnAddToCart.performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog().let { it != before && it.isShowing } })
        val oneStep = ShadowDialog.getLatestDialog()
        assertTrue(oneStep.findViewById<TextView>(R.id.txtOffer).text.toString().contains("Buy 2 cookers and save 15%"))
        oneStep.findViewById<View>(R.id.ivClose).performClick()

        // The second reaches it: the free-product sheet, whose button lists the promotion's products.
        pdp.binding.btnAddToCart.performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog().let { it != oneStep && it.isShowing } })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSelectFreeProduct).performClick()
        AccountFlow.waitDest(R.id.productListFragment)
        assertEquals(2, CartFlow.basket().productItems!!.sumOf { it.quantity ?: 0 })
    }
}
