/*
 * Drives two cash-on-delivery orders through the app and checks the confirmation screen against
 * what the stub server holds. The pick-up test goes from home to payment with Checkout.toPayment,
 * which chooses store pick-up. It then pays with payCod and compares the pick-up code, store and
 * customer-care number with the stored order. After closing, it checks that a fresh Add to cart
 * lands in a different basket. The home-delivery test picks the first delivery type, pays, cancels
 * with the first reason, and expects the order to be cancelled and the stub's SMS log to say so;
 * stopKoin runs after each test.
 */
package com.solvano.android.checkout

import android.view.View
import android.widget.ListPopupWindow
import com.isapanah.awesomespinner.AwesomeSpinner
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.databinding.FragmentCheckoutBinding
import com.solvano.android.databinding.FragmentConfirmationBinding
import com.solvano.android.databinding.FragmentPaymentBinding
import com.solvano.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The confirmation of a cash-on-delivery order: order number, the customer-care phone that
 * home's customer-care slot showed (Call dials it); a pick-up order shows its code and store and no
 * cancel, a home-delivery order no store and cancel with a reason.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmationTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun pickUpOrderShowsItsCodeAndStore() {
        Checkout.signIn("9822200501")
        val ordered = Checkout.basket("3001001", 1)
        val main = Checkout.startHome()
        val home = Checkout.binding<com.solvano.android.databinding.FragmentHomeBinding>(main)
        // Home is left only once its customer-care text has loaded.
        assertTrue(Checkout.waitFor { home.txtContactPhone.text.isNotEmpty() })
        Checkout.toPayment(main)
        val b = payCod(main)
        assertTrue(Checkout.waitFor { b.includePickUpStore.tvAddress.text.toString() == "Andheri West" })
        assertTrue(b.includePickUpStore.tvAddress.isShown && b.txtPickUpCodeValue.isShown)
        val order = Checkout.orders().single()
        // The shown pick-up code has a leading space, so the expected value is the server's
        // c_vmmPickUpCode with one space in front.
        assertEquals(" " + order.getString("c_vmmPickUpCode"), b.txtPickUpCodeValue.text.toString())
        // Checkout put the pick-up store on the basket: the order's billing address names it, as Past Orders shows it.
        assertEquals("Andheri West", order.optJSONObject("billing_address")?.optString("full_name"))
        assertFalse(b.txtCancelOrder.isShown)
        assertEquals("1800-000-0000 (9 AM to 9 PM)", b.txtContactPhone.text.toString())
        val started = org.robolectric.Shadows.shadowOf(main)
        // Drains every activity started so far, so the next read of nextStartedActivity returns
        // only the intent fired by the click below.
        while (started.nextStartedActivity != null) Unit // the screens the start opened
        b.txtContactPhone.performClick()
        // The dial intent carries only the number; the hours text shown after it is not part of
        // the URI.
        assertEquals("tel:1800-000-0000", started.nextStartedActivity.data.toString())
        // A finger on Close goes home; Add to cart there goes into the customer's new basket, which home counts.
        TestApp.touch(b.ivClose)
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.homeFragment })
        val again = Checkout.binding<com.solvano.android.databinding.FragmentHomeBinding>(main)
        val tiles = again.rvNewArrivalsPLP
        assertTrue(Checkout.waitFor { (tiles.adapter?.itemCount ?: 0) > 1 && tiles.isShown && Checkout.settled(main) })
        // Takes the first tile whose Add to cart button is visible; first throws if no tile has
        // one.
        val tile = (0 until tiles.adapter!!.itemCount).map { com.solvano.android.browse.Browse.tile(tiles, it) }.first { it.btnAddToCart.visibility == View.VISIBLE }
        again.nsvScroll.scrollBy(0, TestApp.span(tile.btnAddToCart).first - 960) // mid-screen, clear of the bottom bar
        TestApp.touch(tile.btnAddToCart)
        assertTrue(Checkout.waitFor { again.txtCartCount.text.toString() == "1" })
        // The customer's first basket on the server must differ from the one just ordered.
        val basket = org.json.JSONObject(Checkout.serverGet("customers/{id}/baskets")).getJSONArray("baskets").getJSONObject(0)
        assertNotEquals(ordered, basket.getString("basket_id"))
        assertEquals(tile.data!!.productId, basket.getJSONArray("product_items").getJSONObject(0).getString("product_id"))
    }

    @Test
    @Config(shadows = [GeocoderStandIn::class])
    fun homeDeliveryOrderShowsNoStoreAndCancels() {
        val main = Checkout.homeCustomerAtCheckout("9822200502").first
        val c = Checkout.binding<FragmentCheckoutBinding>(main)
        assertTrue(Checkout.waitFor { c.rvDeliveryTypes.adapter?.itemCount == 2 })
        Checkout.row(c.rvDeliveryTypes, 0).findViewById<View>(R.id.rbDeliveryType).performClick()
        // Lets the radio selection settle before Continue reads it.
        TestApp.idle()
        c.btnContinue.performClick()
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.paymentFragment })
        val b = payCod(main)
        assertTrue(b.txtCancelOrder.isShown)
        assertFalse(b.includePickUpStore.txtClick.isShown || b.txtPickUpCodeValue.isShown)

        b.txtCancelOrder.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val spinner = dialog.findViewById<AwesomeSpinner>(R.id.spinnerReasons)
        spinner.performClick()
        (AwesomeSpinner::class.java.getDeclaredField("popup").apply { isAccessible = true }.get(spinner) as ListPopupWindow).performItemClick(0)
        dialog.findViewById<View>(R.id.btnYes).performClick()
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.ordersFragment })
        // orderStatuses keeps only this customer's orders, so the single order must now read
        // cancelled.
        assertEquals(listOf("cancelled"), Checkout.orderStatuses())
        assertTrue(java.net.URL(StubServer.start() + "/_stub/sms").readText().contains("is cancelled"))
    }

    /** Cash on delivery on the payment screen; the confirmation, its order number shown. */
    private fun payCod(main: com.solvano.android.view.MainActivity): FragmentConfirmationBinding {
        val p = Checkout.binding<FragmentPaymentBinding>(main)
        // COD is tapped only when it is visible, enabled and no call is in flight on the payment
        // screen.
        assertTrue(Checkout.waitFor { p.btnCod.visibility == View.VISIBLE && p.btnCod.isEnabled && Checkout.settled(main) })
        p.btnCod.performClick()
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.confirmationFragment })
        val b = Checkout.binding<FragmentConfirmationBinding>(main)
        // The binding is returned only once the confirmation shows an order number.
        assertTrue(Checkout.waitFor { b.txtOrderNoValue.text.isNotEmpty() })
        return b
    }
}
