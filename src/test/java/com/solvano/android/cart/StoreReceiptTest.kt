package com.solvano.android.cart

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.account.AccountFlow
import com.solvano.android.account.AccountFlow.waitFor
import com.solvano.android.cart.CartFlow.count
import com.solvano.android.databinding.ItemStoreReceiptBinding
import com.solvano.android.view.orders.OrdersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** C5 store receipts: a receipt's heading shows its invoice, and a finger on it opens and closes the receipt's items. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [com.solvano.android.checkout.GeocoderStandIn::class]) // the seeded customer's address is geocoded
class StoreReceiptTest {

    @After
    fun tearDown() {
        stopKoin()
        TestApp.check()
    }

    @Test
    fun tappingTheHeadingShowsAndHidesTheItems() {
        // The seed's customer with one store receipt (R-5501: two lines).
        AccountFlow.login("9876543210")
        CartFlow.ordersTab()
        val orders = TestApp.currentFragment(AccountFlow.m()) as OrdersFragment
        AccountFlow.click(R.id.btnStoreReceipts)
        val receipts = orders.binding.rvStoreReceipt
        assertTrue(waitFor { orders.binding.clStoreReceipt.visibility == View.VISIBLE && count(receipts) == 1 })
        val receipt = DataBindingUtil.getBinding<ItemStoreReceiptBinding>(CartFlow.row(receipts, 0))!!
        assertEquals("R-5501", receipt.txtInvoiceNo.text.toString())
        assertEquals(View.GONE, receipt.clSubItem.visibility)

        // A touch on the invoice number, as a finger gives it, reaches the heading's listener.
        fun touchInvoiceNo() {
            val at = Rect().also { receipt.txtInvoiceNo.getDrawingRect(it); (receipt.root as ViewGroup).offsetDescendantRectToMyCoords(receipt.txtInvoiceNo, it) }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                receipt.root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
            TestApp.idle()
        }
        touchInvoiceNo()
        assertEquals(View.VISIBLE, receipt.clSubItem.visibility)
        assertTrue(receipt.rvStoreReceiptSubItems.isShown)
        assertEquals(2, count(receipt.rvStoreReceiptSubItems))
        touchInvoiceNo()
        assertEquals(View.GONE, receipt.clSubItem.visibility)
        assertTrue(!receipt.rvStoreReceiptSubItems.isShown)
    }
}
