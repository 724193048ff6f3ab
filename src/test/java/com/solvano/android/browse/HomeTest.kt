package com.solvano.android.browse

import android.view.View
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.view.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** B1: the home tab shows the stand-in server's root categories, banners and products. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @After
    fun tearDown() { try { Browse.check() } finally { stopKoin() } }

    @Test
    fun homeShowsCategoriesBannersAndProducts() {
        val main = Browse.openTab(R.id.homeFragment)
        val home = TestApp.currentFragment(main) as HomeFragment
        val categories = home.binding.rvHomepageCategory
        val products = home.binding.rvNewArrivalsPLP
        assertTrue(TestApp.waitUntil { (categories.adapter?.itemCount ?: 0) > 0 && (products.adapter?.itemCount ?: 0) > 0 })
        assertTrue(TestApp.waitUntil { home.binding.viewpagerBanner1.adapter != null })
        assertEquals(View.VISIBLE, home.binding.layoutScroll.visibility)
    }

    /** B1 from a product tile: Add to cart puts it in the guest's basket (the count shows it);
     * the heart sends a guest to login. */
    @Test
    fun tileAddsToCartAndGuestHeartAsksForLogin() {
        val main = Browse.openTab(R.id.homeFragment)
        val home = TestApp.currentFragment(main) as HomeFragment
        val products = home.binding.rvNewArrivalsPLP
        assertTrue(TestApp.waitUntil { (products.adapter?.itemCount ?: 0) > 0 })
        Browse.tile(products, 0).btnAddToCart.performClick()
        assertTrue(TestApp.waitUntil { home.binding.txtCartCount.text.toString() == "1" })

        Browse.tile(products, 0).save.root.performClick()
        assertTrue(TestApp.waitUntil { TestApp.navHost(main).navController.currentDestination?.id == R.id.loginFragment })
    }
}
