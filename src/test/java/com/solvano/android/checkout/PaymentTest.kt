package com.solvano.android.checkout

import android.view.View
import com.solvano.android.R
import com.solvano.android.databinding.FragmentPaymentBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The summary with a coupon applied and removed. Paying: online through the gateway (it can't be paid here, so the failure path runs); cash on delivery; loyalty points covering the total. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun onlinePaymentCancelledFailsTheOrderAndReopensTheBasket() {
        val (main, basket) = Checkout.toPayment("9822200301", "3001001")
        val b = Checkout.binding<FragmentPaymentBinding>(main)
        // The summary shows the basket's total from the stand-in.
        assertTrue(Checkout.waitFor { b.txtTotalAmount.text.toString() == "₹ 549.00" && b.btnContinue.isEnabled && Checkout.settled(main) })
        b.btnContinue.performClick()
        // The order is made and the gateway's checkout opens on the order the stand-in created.
        assertTrue(Checkout.waitFor { shadowOf(main).peekNextStartedActivity()?.component?.className?.startsWith("com.razorpay") == true })
        val gateway = shadowOf(main).nextStartedActivity
        assertTrue(gateway.getStringExtra("OPTIONS")!!.contains("\"amount\":54900"))

        // The customer closes the gateway: it answers the activity that opened it.
        main.onPaymentError(0, "Payment cancelled by user", null)
        assertTrue(Checkout.waitFor { Checkout.orderStatuses() == listOf("failed") })
        assertTrue(Checkout.serverGet("baskets/$basket").contains("\"product_id\":\"3001001-1\""))
        assertEquals(R.id.paymentFragment, Checkout.dest(main))
    }

    @Test
    fun couponAppliedThenRemoved() {
        val (main, basket) = Checkout.toPayment("9822200303", "3001001")
        val b = Checkout.binding<FragmentPaymentBinding>(main)
        // The screen's chained calls each reload the basket; the coupon goes in once they are done.
        assertTrue(Checkout.waitFor { b.txtTotalAmount.text.toString() == "₹ 549.00" && Checkout.settled(main) })
        b.etCouponCode.setText("WELCOME10")
        b.txtCouponApply.performClick()
        // 10% off 549 at the stand-in.
        assertTrue(Checkout.waitFor { b.txtCoupon.text.toString() == "Coupon applied" && b.txtTotalAmount.text.toString() == "₹ 494.10" })
        // Cart amount at list price (899), less the savings (350 off list, 54.90 coupon), is the sub-total, here the total.
        assertEquals(listOf("₹899.00", "- ₹404.90", "₹ 494.10"), listOf(b.txtCartAmount, b.txtTotalSavingsAmt, b.txtSubTotalAmt).map { it.text.toString() })
        // Each amount has its label.
        assertEquals(listOf("Cart value", "Delivery", "Total savings", "Tax", "Sub-total", "Total"),
            listOf(b.txtCart, b.txtDelivery, b.txtTotalSavings, b.txtTotalTax, b.txtSubTotal, b.txtTotal).filter { it.isShown }.map { it.text.toString() })
        // A touch on the savings tile's amount opens the breakdown, the coupon's part among it.
        touch(b.layoutPayment, b.txtTotalSavingAmt)
        assertTrue(b.txtCouponDiscount.isShown && b.txtCouponDiscount.text.toString() == "Coupon discount" && b.txtCouponDiscountAmt.isShown)
        assertTrue(Checkout.serverGet("baskets/$basket").contains("\"code\":\"WELCOME10\""))

        b.txtCouponApply.performClick()
        Checkout.confirm()
        assertTrue(Checkout.waitFor { b.txtTotalAmount.text.toString() == "₹ 549.00" })
        assertTrue(!Checkout.serverGet("baskets/$basket").contains("WELCOME10"))
    }

    @Test
    fun loyaltyPointsCoveringTheTotalPlaceTheOrder() {
        // The stand-in's seeded customer: 1200 points (₹300) cover a ₹50 pack of chips (200 points, over the minimum of 100).
        val (main, _) = Checkout.toPayment("9876543210", "2002001-2")
        val b = Checkout.binding<FragmentPaymentBinding>(main)
        // Loyalty is on by default: the points take the whole total.
        assertTrue(Checkout.waitFor { b.cbLoyalty.isChecked && b.txtTotalAmount.text.toString() == "₹ 0.00" && b.btnContinue.isEnabled && Checkout.settled(main) })
        b.btnContinue.performClick()
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.confirmationFragment })
        val order = Checkout.orders().single()
        assertEquals("new", order.getString("status"))
        assertEquals("Zerototal", order.getJSONArray("payment_instruments").getJSONObject(0).getString("payment_method_id"))
    }

    @Test
    fun cashOnDeliveryPlacesTheOrder() {
        val (main, _) = Checkout.toPayment("9822200302", "3001001")
        val b = Checkout.binding<FragmentPaymentBinding>(main)
        assertTrue(Checkout.waitFor { b.btnCod.visibility == View.VISIBLE && b.btnCod.isEnabled && Checkout.settled(main) })
        b.btnCod.performClick()
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.confirmationFragment })
        assertEquals(listOf("new"), Checkout.orderStatuses())
    }

    /** A finger on [v] where it shows inside [parent]. */
    private fun touch(parent: android.view.ViewGroup, v: View) {
        val at = android.graphics.Rect().also { v.getDrawingRect(it); parent.offsetDescendantRectToMyCoords(v, it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            parent.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
        com.solvano.android.TestApp.idle()
    }
}
