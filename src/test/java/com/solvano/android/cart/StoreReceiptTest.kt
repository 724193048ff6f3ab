package com.solvano.android.cart

import android.os.Looper
import android.view.View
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Store receipts: a receipt's heading shows its invoice, and a finger on it opens and closes the receipt's items. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = [com.solvano.android.checkout.GeocoderStandIn::class]) // the seeded customer's address is geocoded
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
        val orders = TestApp.currentFragment(AccountFlow.mainActivity()) as OrdersFragment
        AccountFlow.click(R.id.btnStoreReceipts)
        val receipts = orders.binding.rvStoreReceipt
        assertTrue(waitFor { orders.binding.clStoreReceipt.visibility == View.VISIBLE && count(receipts) == 1 })
        val receipt = DataBindingUtil.getBinding<ItemStoreReceiptBinding>(CartFlow.row(receipts, 0))!!
        assertEquals("R-5501", receipt.txtInvoiceNo.text.toString())
        assertEquals(View.GONE, receipt.clSubItem.visibility)

        // A finger on the invoice number opens the receipt's lines, laid out with the frame; a second closes them.
        TestApp.touch(receipt.txtInvoiceNo)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(View.VISIBLE, receipt.clSubItem.visibility)
        assertEquals(2, count(receipt.rvStoreReceiptSubItems))
        val line = receipt.rvStoreReceiptSubItems.getChildAt(0)
        assertTrue("lines ${receipt.clSubItem.height} px, first ${line?.height} px",
            receipt.clSubItem.height > 0 && line != null && line.isShown && line.height > 0 && CartFlow.shows(line, "Basmati Rice 1 kg"))
        TestApp.touch(receipt.txtInvoiceNo)
        assertEquals(View.GONE, receipt.clSubItem.visibility)
        assertTrue(!receipt.rvStoreReceiptSubItems.isShown)
    }

    @Test
    fun aMobileNumberThatIsNotNumericEndsTheLoading() {
        // A login that isn't a phone number leaves its last ten characters as the stored mobile number.
        AccountFlow.login("9855500001")
        CartFlow.prefs().setMobileNumber("e@mail.com")
        CartFlow.ordersTab()
        val orders = TestApp.currentFragment(AccountFlow.mainActivity()) as OrdersFragment
        waitFor { TestApp.settled(orders) }
        AccountFlow.click(R.id.btnStoreReceipts)
        waitFor { TestApp.settled(orders) }
        assertTrue(orders.binding.progressBar.visibility != View.VISIBLE)
    }
}
