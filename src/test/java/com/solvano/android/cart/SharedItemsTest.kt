package com.solvano.android.cart

import android.os.Bundle
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.account.AccountFlow
import com.solvano.android.account.AccountFlow.waitFor
import com.solvano.android.cart.CartFlow.count
import android.widget.TextView
import com.solvano.android.view.pdp.ProductDetailFMCGFragment
import com.solvano.android.view.pdp.ProductDetailFragment
import com.solvano.android.view.shareditems.SharedItemsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A shared wishlist opened by its list id and store (nothing in the app links to the screen
 * yet, so the test opens its destination as a link would) shows the list's products from the server,
 * and each tile opens its product's page.
 */
@RunWith(RobolectricTestRunner::class)
class SharedItemsTest {

    @After
    fun tearDown() {
        stopKoin()
        TestApp.check()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun sharedListShowsItsProductsAndEachTileOpensItsPage() {
        CartFlow.login("9833300004")
        for (id in listOf("3001001-1", "1001001-blue-M", "2001001-1")) CartFlow.save(id)
        val args = Bundle().apply {
            putSerializable("id", CartFlow.prefs().getWishListId())
            putSerializable("storeID", CartFlow.prefs().getStoreId())
        }
        TestApp.navHost(AccountFlow.mainActivity()).navController.navigate(R.id.sharedItemsFragment, args)
        AccountFlow.waitDest(R.id.sharedItemsFragment)
        val shared = TestApp.currentFragment(AccountFlow.mainActivity()) as SharedItemsFragment
        assertTrue(waitFor { count(shared.binding.rvSharedItems) == 3 })
        assertEquals("SHARED ITEMS (3)", shared.binding.txtSavedItemsHeader.text.toString())
        // The header (toolbar, then its count) comes before the list.
        assertTrue(TestApp.above(shared.binding.toolbar, shared.binding.txtSavedItemsHeader) && TestApp.above(shared.binding.txtSavedItemsHeader, shared.binding.rvSharedItems))

        // A finger on each tile (found by its price) opens its product's page: GM, apparel, FMCG.
        for ((price, name) in listOf("549" to "Non-Stick Frying Pan", "599" to "Men's Slim Fit", "119" to "Basmati Rice")) {
            val list = (TestApp.currentFragment(AccountFlow.mainActivity()) as SharedItemsFragment).binding.rvSharedItems
            assertTrue(waitFor { count(list) == 3 && list.childCount == 3 })
            TestApp.touch((0 until 3).map { list.getChildAt(it) }.first {
                it.findViewById<TextView>(R.id.txtSavedProductPrice).text.startsWith(price)
            })
            val page = TestApp.currentFragment(AccountFlow.mainActivity())!!
            if (page is ProductDetailFMCGFragment) {
                assertTrue(name, waitFor { page.binding.includeProductDetails.txtProductName.text.startsWith(name) && page.binding.btnAddToCart.isShown })
                TestApp.touch(page.binding.btnAddToCart)
                assertTrue(waitFor { CartFlow.basket().productItems.orEmpty().any { it.productId == "2001001-1" } })
            } else {
                assertTrue(name, waitFor { (page as ProductDetailFragment).binding.includeProductDetails.txtProductName.text.startsWith(name) })
            }
            TestApp.navHost(AccountFlow.mainActivity()).navController.popBackStack()
            TestApp.idle()
        }

        AccountFlow.click(R.id.btnContinueShop)
        AccountFlow.waitDest(R.id.ordersFragment)
    }
}
