package com.solvano.android.cart

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.solvano.android.databinding.ItemOrderHeaderBinding
import com.solvano.android.view.orders.adapter.OrdersHeaderAdapter
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.account.AccountFlow
import com.solvano.android.account.AccountFlow.waitFor
import com.solvano.android.cart.CartFlow.count
import com.solvano.android.cart.CartFlow.rowWith
import com.solvano.android.view.orders.OrdersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The Orders tab lists the customer's online orders from order_search; the store receipts tab asks the server. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    @After
    fun tearDown() {
        stopKoin()
        TestApp.check()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun ordersTabShowsOnlineOrdersAndStoreReceipts() {
        CartFlow.signIn("9833300005")
        val orderNo = CartFlow.placeOrder("2001003-1")
        CartFlow.ordersTab()
        val orders = TestApp.currentFragment(AccountFlow.mainActivity()) as OrdersFragment
        assertTrue(waitFor { count(orders.binding.rvOrders) > 0 })
        // On the Online orders tab there is no word about store receipts.
        assertTrue(!orders.binding.txtStoreReceiptsEmpty.isShown)
        // The toolbar's words read on its colour, and the cart count keeps off the edge.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        val bar = orders.binding.appBarLayout.background.let { (it as? android.graphics.drawable.ColorDrawable)?.color ?: (it as com.google.android.material.shape.MaterialShapeDrawable).fillColor!!.defaultColor }
        for (t in orders.binding.run { listOf(txtToolbarName, tvSearch, tvFavorite, tvCart, txtCartCount) })
            assertTrue(t.text.toString(), t.isShown && t.width > 0 && androidx.core.graphics.ColorUtils.calculateContrast(t.currentTextColor, bar) >= 4.5)
        val count = orders.binding.txtCartCount.let { IntArray(2).also { at -> it.getLocationInWindow(at) }[0] + it.width }
        assertTrue("count ends at $count", count <= orders.binding.toolbar.width - 8 * orders.resources.displayMetrics.density)
        // The new order's row labels each of its fields.
        val row = DataBindingUtil.getBinding<ItemOrderHeaderBinding>(rowWith(orders.binding.rvOrders, orderNo))!!
        assertEquals(listOf("Order no.", "Status", "Order date", "Delivery mode"),
            listOf(row.txtOrderNo, row.txtOrderStatus, row.txtOrderDate, row.txtOrderMode).filter { it.isShown }.map { it.text.toString() })

        AccountFlow.click(R.id.btnStoreReceipts)
        // This customer has bought nothing in a store: the server's answer is an empty list, and the screen says so.
        assertTrue(waitFor { orders.binding.txtStoreReceiptsEmpty.visibility == View.VISIBLE })
        assertEquals("You have no store receipts yet", orders.binding.txtStoreReceiptsEmpty.text.toString())
        assertEquals(View.GONE, orders.binding.rvOrders.visibility)
    }

    /** Orders paging: with more orders than a page (10), scrolling the list to its end brings the next page. */
    @Test
    fun scrollingTheOrdersLoadsTheNextPage() {
        CartFlow.signIn("9833300015")
        repeat(11) { CartFlow.placeOrder("2001003-1") }
        CartFlow.ordersTab()
        val list = (TestApp.currentFragment(AccountFlow.mainActivity()) as OrdersFragment).binding.rvOrders
        assertTrue(waitFor { count(list) == 10 })
        // Scrolled to its end once the rows are laid out.
        assertTrue(waitFor { list.scrollBy(0, 100_000); count(list) == 11 })
    }

    /**
     * Home-delivery and pick-up orders, new and cancelled, in one list on a phone's screen: scrolled
     * down and back up, each row (rows are reused) shows only what its own order has; a touch on a
     * pick-up order's store name opens the store.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun eachRowShowsOnlyItsOwnOrder() {
        CartFlow.signIn("9833300025")
        // Order number to (pick-up code or null for home delivery, cancelled).
        val kinds = (0 until 8).associate { i ->
            val no = CartFlow.placeOrder("2001003-1", if (i % 2 == 0) "101" else "103")
            if (i % 4 >= 2) CartFlow.shop("PATCH", "orders/$no", "{\"status\":\"cancelled\",\"c_cancelDescription\":\"Changed my mind\"}")
            no to (CartFlow.shop("GET", "orders/$no", "").get("c_vmmPickUpCode")?.takeIf { it.isJsonPrimitive }?.asString to (i % 4 >= 2))
        }
        CartFlow.ordersTab()
        val list = (TestApp.currentFragment(AccountFlow.mainActivity()) as OrdersFragment).binding.rvOrders
        assertTrue(waitFor { count(list) == 8 && list.childCount > 0 })
        val seen = mutableSetOf<String>()
        fun checkRows() = (0 until list.childCount).map { DataBindingUtil.getBinding<ItemOrderHeaderBinding>(TestApp.bound(list.getChildAt(it)))!! }.forEach { b ->
            val no = (list.adapter as OrdersHeaderAdapter).list[list.getChildAdapterPosition(b.root)].data!!.orderNo!!
            val (code, cancelled) = kinds.getValue(no)
            seen += no
            assertEquals(no, cancelled, b.txtDate.isShown && b.btnInvoice.isShown)
            assertEquals(no, !cancelled, b.txtOrderNoValue.isShown && b.txtOrderCancel.isShown)
            assertEquals(no, code.takeIf { !cancelled }, b.txtOrderPickUpValue.text.toString().takeIf { b.txtOrderPickUpValue.isShown })
            assertEquals(no, code != null && !cancelled, b.txtOrderStoreValue.isShown)
            assertEquals(no, 1, listOf(b.rvOrders, b.rvOrders2).count { it.isShown })
        }
        for (way in listOf(1, -1)) while (list.canScrollVertically(way)) {
            list.scrollBy(0, way * 500)
            TestApp.idle()
            checkRows()
        }
        assertEquals(kinds.keys, seen)

        // The first new pick-up order's store name, brought on screen and touched where it shows.
        fun storeName() = (0 until list.childCount).map { DataBindingUtil.getBinding<ItemOrderHeaderBinding>(list.getChildAt(it))!!.txtOrderStoreValue }
            .filter { it.isShown }.map { v -> Rect().also { v.getDrawingRect(it); list.offsetDescendantRectToMyCoords(v, it) } }
            .firstOrNull { it.top >= 0 && it.bottom <= list.height }
        while (storeName() == null && list.canScrollVertically(1)) { list.scrollBy(0, 300); TestApp.idle() }
        val at = storeName()!!
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
        TestApp.idle()
        assertEquals("+912240001010", ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_phone)?.text.toString())
        CartFlow.closeDialog()
    }
}
