package com.solvano.android.checkout

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.databinding.FragmentCheckoutBinding
import com.solvano.android.databinding.FragmentPaymentBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Home delivery (express, then a slotted date and time) to the default address, the basket's total, a GST number, paid cash on delivery; the payment summary for free and paid delivery and pick-up. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderStandIn::class])
class HomeDeliveryTest {

    /**
     * Koin's global context outlives a test, and a second startKoin would fail, so it is stopped
     * after each one.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * NATIVE graphics makes Canvas drawing produce real pixels for shownColour; the qualifiers
     * give a 360x640 dp screen at xxhdpi, which is 1080x1920 px.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun slottedDeliveryToTheDefaultAddressBecomesAnOrder() {
        // The triple is the activity, the basket id and the cart total as the screen formats it,
        // so it can be compared as text at the total.
        val (main, basket, cartTotal) = Checkout.homeCustomerAtCheckout("9822200121")
        val b = Checkout.binding<FragmentCheckoutBinding>(main)
        // The card shows the default address; no address form, no pick-up store.
        assertTrue(Checkout.waitFor { b.rvDeliveryTypes.adapter?.itemCount == 2 && b.txtAddress.text.toString() == "1,Link Road, Andheri West,400053" })
        assertTrue(b.cardDefault.isShown && b.txtChangeDelivery.isShown)
        assertFalse(b.layoutCheckoutAddress.isShown || b.txtPickUpStore.isShown || b.txtStoreMessage.isShown)

        // Express is free above 499: the total stays the cart's; slotted adds its 29.
        tap(b.rvDeliveryTypes, 0, R.id.rbDeliveryType)
        // The express total is read only after the server's basket holds shipping method 101, the
        // id express carries, and the screen has settled; read earlier, it could still show the
        // old total.
        assertTrue(Checkout.waitFor { Checkout.serverGet("baskets/$basket").contains("\"_type\":\"shipping_method\",\"id\":\"101\"") })
        assertTrue(Checkout.waitFor { Checkout.settled(main) })
        assertEquals(cartTotal, b.txtTotalAmount.text.toString())
        tap(b.rvDeliveryTypes, 1, R.id.rbDeliveryType)
        assertTrue(Checkout.waitFor { b.rvDeliveryTypesDate.adapter?.itemCount ?: 0 > 0 })
        // Slotted adds 29, so with this cart the total is ₹549.00 + 29 = ₹578.00.
        assertTrue(Checkout.waitFor { b.txtTotalAmount.text.toString() == "₹578.00" })
        tap(b.rvDeliveryTypesDate, 0, R.id.rbDeliveryType)
        tap(b.rvDeliveryTypesTime, 0, R.id.txtHome)
        // Each time reads against the colour drawn behind it (a full slot's greyed words 3:1), the chosen one in colours of its own.
        val times = (0 until b.rvDeliveryTypesTime.adapter!!.itemCount).map { Checkout.row(b.rvDeliveryTypesTime, it).findViewById<TextView>(R.id.txtHome) }
        // calculateContrast needs an opaque background; shownColour's white fill under the drawing
        // gives one.
        val contrast = { t: TextView -> ColorUtils.calculateContrast(t.currentTextColor, shownColour(t)) }
        assertEquals(listOf("09:00 AM - 12:00 PM", "12:00 PM - 03:00 PM"), times.take(2).map { it.text.toString() })
        // Black text and the chosen slot (index 0, tapped above) must reach 4.5:1, and greyed full
        // slots 3:1. For example, grey text at 3.2:1 passes only if it is not black and not
        // times[0].
        for (t in times) assertTrue("${t.text}: ${contrast(t)}", contrast(t) >= if (t.currentTextColor == Color.BLACK || t == times[0]) 4.5 else 3.0)
        // The chosen slot has to be drawn in a colour that differs from the unchosen next slot.
        assertTrue(shownColour(times[0]) != shownColour(times[1]))
        b.cbDefaultGST.isChecked = true
        b.tvEnterGstNo.setText("27AAPFU0939F1ZV")
        b.btnContinue.performClick()
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.paymentFragment })

        val p = Checkout.binding<FragmentPaymentBinding>(main)
        // Cash on delivery is clicked only once it is visible, enabled and settled; a click
        // earlier may be ignored.
        assertTrue(Checkout.waitFor { p.btnCod.visibility == View.VISIBLE && p.btnCod.isEnabled && Checkout.settled(main) })
        p.btnCod.performClick()
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.confirmationFragment })
        // single() fails if the server holds no order or more than one, so exactly one order per
        // customer is asserted.
        val order = Checkout.orders().single()
        assertEquals("new", order.getString("status"))
        val shipment = order.getJSONArray("shipments").getJSONObject(0)
        // 102 is slotted's shipping method id, matching the later choice, not express's 101.
        assertEquals("102", shipment.getJSONObject("shipping_method").getString("id"))
        // The card's text joins address1, address2 and the postcode with commas, so address2 is
        // the middle part.
        assertEquals("Link Road, Andheri West", shipment.getJSONObject("shipping_address").getString("address2"))
        assertEquals("09:00 AM - 12:00 PM", order.getString("c_deliveryTime"))
        assertTrue(order.getBoolean("c_vmmDoYouNeedGSTInvoice"))
        assertEquals("27AAPFU0939F1ZV", order.getString("c_vmmGSTNumber"))
    }

    @Test
    fun changedAddressIsTheOneDelivered() {
        val (main, basket) = Checkout.homeCustomerAtCheckout("9822200122")
        var b = Checkout.binding<FragmentCheckoutBinding>(main)
        assertTrue(Checkout.waitFor { b.txtAddress.text.toString() == "1,Link Road, Andheri West,400053" })

        // Change: the edit screen opens on the card's address.
        b.txtChangeDelivery.performClick()
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.editDeliveryAddressFragment })
        // A lambda looks the field up on each call rather than keeping one view instance.
        val flat = { main.findViewById<EditText>(R.id.extFlat) }
        assertTrue(Checkout.waitFor { flat().text.toString() == "1" })
        flat().setText("7B")
        // Save is clicked only after it becomes enabled following the edit.
        assertTrue(Checkout.waitFor { main.findViewById<View>(R.id.btnSave).isEnabled })
        main.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.checkoutFragment })
        // The binding is fetched again because coming back to checkoutFragment builds its views
        // afresh; the old b would point at the earlier views.
        b = Checkout.binding(main)
        assertTrue(Checkout.waitFor { b.txtAddress.text.toString() == "7B,Link Road, Andheri West,400053" && b.rvDeliveryTypes.adapter?.itemCount == 2 })

        tap(b.rvDeliveryTypes, 0, R.id.rbDeliveryType)
        b.btnContinue.performClick()
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.paymentFragment })
        // The basket's address1 carries the edited flat, so the changed address is the one sent.
        assertTrue(Checkout.serverGet("baskets/$basket").contains("\"address1\":\"7B\""))
    }

    @Test
    fun chosenAddressSurvivesAStopWhileCheckoutLoads() {
        // Work becomes the delivery address in the address book.
        val (main, basket) = Checkout.workChosenInAddressBook("9822200123")
        // The Work address must be preferred on the server before checkout opens.
        assertTrue(Checkout.waitFor { Checkout.serverGet("customers/{id}/addresses/Work").contains("\"preferred\":true") })

        // The app goes to the background as checkout opens, and its addresses arrive meanwhile.
        Checkout.toCheckout(main) { TestApp.controller.pause().stop() }
        assertTrue(Checkout.waitFor { Checkout.settled(main) })
        TestApp.controller.restart().resume()
        val b = Checkout.binding<FragmentCheckoutBinding>(main)
        // After the restart the card must show Work's address and name, not the default's.
        assertTrue(Checkout.waitFor { b.txtAddress.text.toString() == "1,Station Road, Thane,400601" && b.rvDeliveryTypes.adapter?.itemCount ?: 0 > 0 })
        assertEquals("Asha Rao", b.txtName.text.toString())

        tap(b.rvDeliveryTypes, 0, R.id.rbDeliveryType)
        b.btnContinue.performClick()
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.paymentFragment })
        assertTrue(Checkout.serverGet("baskets/$basket").contains("\"address2\":\"Station Road, Thane\""))
    }

    /** The colour that most of [v] shows, drawn over the white page. */
    private fun shownColour(v: View): Int {
        // The view must already be laid out: a zero width or height makes createBitmap throw. The
        // white fill blends any see-through background onto the page colour.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        v.draw(Canvas(bitmap))
        val pixels = IntArray(v.width * v.height).also { bitmap.getPixels(it, 0, v.width, 0, 0, v.width, v.height) }
        // Returns the most frequent pixel. In a 100x40 view with 3,000 background pixels and 1,000
        // text pixels, the background wins.
        return pixels.groupBy { it }.maxByOrNull { it.value.size }!!.key
    }

    @Test
    fun paymentSummaryAddsUpForFreeAndPaidDeliveryAndPickUp() {
        val main = Checkout.homeCustomerAtCheckout("9822200124").first
        // Express (free above 499), slotted (29), pick-up: each time Continue, the summary, back to checkout.
        for ((way, fee) in listOf("express" to "₹0.00", "slotted" to "₹29.00", "pick-up" to "₹0.00")) {
            val b = Checkout.binding<FragmentCheckoutBinding>(main)
            // The binding is refetched on every pass because Back in the previous pass rebuilt the
            // checkout view.
            assertTrue(Checkout.waitFor { b.rvDeliveryTypes.adapter?.itemCount == 2 && Checkout.settled(main) })
            when (way) {
                "express" -> tap(b.rvDeliveryTypes, 0, R.id.rbDeliveryType)
                "slotted" -> {
                    tap(b.rvDeliveryTypes, 1, R.id.rbDeliveryType)
                    assertTrue(Checkout.waitFor { b.rvDeliveryTypesDate.adapter?.itemCount ?: 0 > 0 })
                    tap(b.rvDeliveryTypesDate, 0, R.id.rbDeliveryType)
                    tap(b.rvDeliveryTypesTime, 0, R.id.txtHome)
                }
                else -> b.btnPickStore.performClick()
            }
            assertTrue(Checkout.waitFor { Checkout.settled(main) })
            b.btnContinue.performClick()
            assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.paymentFragment })
            val p = Checkout.binding<FragmentPaymentBinding>(main)
            // The way is the failure message, so a failing pass names itself.
            assertTrue(way, Checkout.waitFor { p.txtSavedFare.text.toString().endsWith(fee) && p.txtTotalAmt.text.isNotEmpty() && Checkout.settled(main) })
            // Keeps only digits and dots, so "- ₹404.90" becomes 404.9 with its sign dropped,
            // which is why savings are subtracted below. A hidden line counts as 0.0.
            val amount = { v: android.widget.TextView -> if (v.isShown) v.text.toString().filter { it.isDigit() || it == '.' }.toDouble() else 0.0 }
            val (cart, delivery, savings, sub, total) = listOf(p.txtCartAmount, p.txtDeliveryAmt, p.txtTotalSavingsAmt, p.txtSubTotalAmt, p.txtTotalAmt).map(amount)
            // Cart value + Delivery − Total savings is the Sub-total, which is the Total (no points, no credit note).
            assertEquals("$way: $cart + $delivery - $savings", sub, cart + delivery - savings, 0.001)
            assertEquals(way, total, sub, 0.001)
            // Back returns to checkout so the next way starts from the same screen.
            main.onBackPressedDispatcher.onBackPressed()
            assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.checkoutFragment })
        }
    }

    /** Taps a view of a list's row, its bindings (and so its click listener) set. */
    private fun tap(list: RecyclerView, position: Int, id: Int) {
        val row = Checkout.row(list, position)
        row.findViewById<View>(id).performClick()
        // The screen is idled after the click so the caller reads the result of what the click
        // started.
        TestApp.idle()
    }
}
