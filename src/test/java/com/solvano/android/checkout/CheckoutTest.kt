package com.solvano.android.checkout

import android.widget.TextView
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.databinding.FragmentCheckoutBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** D1: from the cart to checkout: store pick-up at the customer's store, a GST number, on to payment. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun storePickUpThenPayment() {
        Checkout.signIn("9822200101")
        val basket = Checkout.basket("3001001", 1)
        val main = Checkout.startHome()
        Checkout.toCheckout(main)
        val b = Checkout.binding<FragmentCheckoutBinding>(main)
        // Home delivery first: the stand-in's methods for the Andheri store, store pick-up aside.
        assertTrue(Checkout.waitFor { b.rvDeliveryTypes.adapter?.itemCount == 2 })

        b.btnPickStore.performClick()
        assertTrue(Checkout.waitFor { b.rvStoreLocator.adapter?.itemCount == 1 })
        assertEquals("Andheri West", Checkout.row(b.rvStoreLocator, 0).findViewById<TextView>(R.id.tv_address).text.toString())
        assertTrue(Checkout.waitFor { Checkout.serverGet("baskets/$basket").contains("\"_type\":\"shipping_method\",\"id\":\"103\"") })

        b.cbDefaultGST.isChecked = true
        b.tvEnterGstNo.setText("27AAPFU0939F1ZV")
        b.btnContinue.performClick()
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.paymentFragment })
        assertEquals("27AAPFU0939F1ZV", Checkout.prefs().getGstNumber())
    }
}
