package com.solvano.android.cart

import android.view.View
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

/** C5: the Orders tab lists the customer's online orders from order_search; the store receipts tab asks the server. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    @After
    fun tearDown() {
        stopKoin()
        TestApp.check()
    }

    @Test
    fun ordersTabShowsOnlineOrdersAndStoreReceipts() {
        CartFlow.signIn("9833300005")
        val orderNo = CartFlow.placeOrder("2001003-1")
        CartFlow.ordersTab()
        val orders = TestApp.currentFragment(AccountFlow.m()) as OrdersFragment
        assertTrue(waitFor { count(orders.binding.rvOrders) > 0 })
        rowWith(orders.binding.rvOrders, orderNo)

        AccountFlow.click(R.id.btnStoreReceipts)
        // This customer has bought nothing in a store: the server's answer is an empty list.
        assertTrue(waitFor { orders.binding.txtStoreReceiptsEmpty.visibility == View.VISIBLE })
        assertEquals(View.GONE, orders.binding.rvOrders.visibility)
    }

    /** C5 paging: with more orders than a page (10), scrolling the list to its end brings the next page. */
    @Test
    fun scrollingTheOrdersLoadsTheNextPage() {
        CartFlow.signIn("9833300015")
        repeat(11) { CartFlow.placeOrder("2001003-1") }
        CartFlow.ordersTab()
        val list = (TestApp.currentFragment(AccountFlow.m()) as OrdersFragment).binding.rvOrders
        assertTrue(waitFor { count(list) == 10 })
        // Scrolled to its end once the rows are laid out.
        assertTrue(waitFor { list.scrollBy(0, 100_000); count(list) == 11 })
    }
}
