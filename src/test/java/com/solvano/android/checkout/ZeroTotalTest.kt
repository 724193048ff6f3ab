package com.solvano.android.checkout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.databinding.FragmentPaymentBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A zero-total order: a credit note covers the whole total, and Continue places the order without the gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderStandIn::class])
class ZeroTotalTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun creditNoteCoveringTheTotalPlacesTheOrder() {
        // The stand-in's seeded customer, who holds credit note CN-7001 of ₹150.
        val (main, _) = Checkout.toPayment("9876543210", "2002001")
        val p = Checkout.binding<FragmentPaymentBinding>(main)
        assertTrue(Checkout.waitFor { p.txtClickHere.visibility == View.VISIBLE && Checkout.settled(main) })

        p.txtClickHere.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        Checkout.row(dialog.findViewById<RecyclerView>(R.id.rv_credit_point), 0).performClick()
        dialog.findViewById<View>(R.id.btnApplyCash).performClick()
        TestApp.idle()
        // The basket reloads with the note applied: nothing left to pay.
        assertTrue(Checkout.waitFor { p.txtTotalAmount.text.toString() == "₹ 0.00" && p.btnContinue.isEnabled && Checkout.settled(main) })
        p.btnContinue.performClick()
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.confirmationFragment })
        val order = Checkout.orders().single()
        assertEquals("new", order.getString("status"))
        assertEquals(0.0, order.getDouble("order_total"), 0.0)
        assertEquals("CreditMemo", order.getJSONArray("payment_instruments").getJSONObject(0).getString("payment_method_id"))
    }
}
