package com.solvano.android.cart

import android.os.Bundle
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.account.AccountFlow
import com.solvano.android.account.AccountFlow.waitFor
import com.solvano.android.cart.CartFlow.count
import com.solvano.android.cart.CartFlow.rowWith
import com.solvano.android.view.shareditems.SharedItemsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * C4: a shared wishlist opened by its list id and store (nothing in the app links to the screen
 * yet, so the test opens its destination as a link would) shows the list's products from the server.
 */
@RunWith(RobolectricTestRunner::class)
class SharedItemsTest {

    @After
    fun tearDown() {
        stopKoin()
        TestApp.check()
    }

    @Test
    fun sharedListShowsItsProducts() {
        CartFlow.login("9833300004")
        CartFlow.save("2002001-1")
        val args = Bundle().apply {
            putSerializable("id", CartFlow.prefs().getWishListId())
            putSerializable("storeID", CartFlow.prefs().getStoreId())
        }
        TestApp.navHost(AccountFlow.m()).navController.navigate(R.id.sharedItemsFragment, args)
        AccountFlow.waitDest(R.id.sharedItemsFragment)
        val shared = TestApp.currentFragment(AccountFlow.m()) as SharedItemsFragment
        assertTrue(waitFor { count(shared.binding.rvSharedItems) == 1 })
        rowWith(shared.binding.rvSharedItems, "20.00")
        assertEquals("SHARED ITEMS (1)", shared.binding.txtSavedItemsHeader.text.toString())

        AccountFlow.click(R.id.btnContinueShop)
        AccountFlow.waitDest(R.id.ordersFragment)
    }
}
