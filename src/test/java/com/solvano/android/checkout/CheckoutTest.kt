package com.solvano.android.checkout

import android.os.Looper
import androidx.core.graphics.ColorUtils
import com.google.android.material.shape.MaterialShapeDrawable
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.databinding.FragmentCheckoutBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** From the cart to checkout on a phone: store pick-up at the store the address book moved to, the basket's amounts, a GST number, on to payment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = [GeocoderStandIn::class])
class CheckoutTest {

    @After
    fun tearDown() {
        GeocoderStandIn.at = doubleArrayOf(19.1364, 72.8296)
        stopKoin()
    }

    @Test
    fun storePickUpThenPayment() {
        // Work becomes the delivery address in the address book; the geocoder puts it in Thane, 0.44 km from the Thane store, which follows.
        GeocoderStandIn.at = doubleArrayOf(19.19, 72.975)
        val (main, basket) = Checkout.workChosenInAddressBook("9822200101")
        assertTrue(Checkout.waitFor { Checkout.prefs().getStoreId() == "S102" })

        val (cartTotal, cartSavings) = Checkout.toCheckout(main)
        val b = Checkout.binding<FragmentCheckoutBinding>(main)
        // The heading reads light on the bar's primary colour.
        val bar = (b.appBar.background as MaterialShapeDrawable).fillColor!!.defaultColor
        assertTrue(b.txtCartHeader.isShown && ColorUtils.calculateContrast(b.txtCartHeader.currentTextColor, bar) >= 4.5)
        // Home delivery first: the Thane store's one method (slotted), store pick-up aside.
        assertTrue(Checkout.waitFor { b.rvDeliveryTypes.adapter?.itemCount == 1 })
        // The bottom bar shows the basket's amounts as the cart did.
        assertTrue(Checkout.waitFor { b.txtTotalAmount.text.toString() == cartTotal && b.txtSavedFareAmount.isShown })
        assertEquals(cartSavings, b.txtSavedFareAmount.text.toString())

        // Pick-up: its heading, message and the customer's store (its distance from the delivery address, as the confirmation measures it), no home address card or delivery types.
        TestApp.touch(b.btnPickStore)
        val store = b.includePickUpStore
        assertTrue(Checkout.waitFor { store.tvAddress.text.toString() == "Thane Station" })
        assertEquals(listOf("4 Station Road", "Thane - 400601", "+91 2240001020", "Opening Hours: 10:00 AM - 9:30 PM"),
            listOf(store.tvAddress2, store.tvCityPin, store.tvPhone, store.tvHours).map { it.text.toString() })
        assertTrue(store.tvDistance.isShown)
        assertEquals("0.44 Kms Away", store.tvDistance.text.toString())
        assertTrue(b.txtPickUpStore.isShown && b.txtStoreMessage.isShown && store.txtClick.isShown)
        assertFalse(b.cardDefault.isShown || b.rvDeliveryTypes.isShown || b.layoutCheckoutAddress.isShown)
        assertTrue(Checkout.waitFor { Checkout.serverGet("baskets/$basket").contains("\"_type\":\"shipping_method\",\"id\":\"103\"") })
        assertTrue(Checkout.waitFor { Checkout.settled(main) })
        assertEquals(cartTotal, b.txtTotalAmount.text.toString())

        b.cbDefaultGST.isChecked = true
        b.tvEnterGstNo.setText("27AAPFU0939F1ZV")
        // The account screen's "Loyalty registration success" snackbar lies over the bottom bar until its few seconds pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        TestApp.touch(b.btnContinue)
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.paymentFragment })
        assertEquals("27AAPFU0939F1ZV", Checkout.prefs().getGstNumber())
    }
}
