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
    fun tearDown() { try { TestApp.check() } finally { stopKoin() } }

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

    /** B1 stores strip: once the home page has a geocoded position it shows the stand-in's
     * nearest store; the row's phone dials it, its link asks for directions, and "Find stores"
     * opens the store locator. */
    @Test
    fun storesStripShowsTheNearestStore() {
        val main = Browse.openTab(R.id.homeFragment)
        val home = TestApp.currentFragment(main) as HomeFragment
        // No location service runs here: the test hands the view model what geoCodingConversion
        // publishes for a fix in Andheri West.
        val vm = home.binding.viewModel!!
        vm.list = listOf(android.location.Address(java.util.Locale.US).apply { latitude = 19.1364; longitude = 72.8296 })
        vm.presentlocation.value = com.solvano.android.model.HomeAddress("12 Link Road, Mumbai")
        val stores = home.binding.rvStoreLocator
        assertTrue(TestApp.waitUntil { (stores.adapter?.itemCount ?: 0) == 1 })
        Browse.tapRow(stores, 0, dryRun = true)
        val row = androidx.databinding.DataBindingUtil.getBinding<com.solvano.android.databinding.ItemStoreListBinding>(
            stores.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Andheri West", row.data?.name)
        val started = org.robolectric.Shadows.shadowOf(main)
        while (started.nextStartedActivity != null) Unit // the location permission screen of the start
        assertTrue(TestApp.waitUntil { row.tvPhone.hasOnClickListeners() })
        row.tvPhone.performClick()
        val dial = started.nextStartedActivity
        assertEquals(android.content.Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:2240001010", dial.data.toString())
        row.txtClick.performClick()
        assertEquals("https://www.google.co.in/maps/dir/19.1364,72.8296/19.1364,72.8296", started.nextStartedActivity.data.toString())

        home.binding.btnFindStores.performClick()
        TestApp.idle()
        assertEquals(R.id.storeLocatorFragment, TestApp.navHost(main).navController.currentDestination?.id)
    }

    /** B1 on to a list: the first banner opens its category's products, and does so again after
     * that list has been seen (its shared filter state must not keep the new list from loading). */
    @Test
    fun bannerOpensItsListAgainAfterAnEarlierList() {
        val main = Browse.openTab(R.id.homeFragment)
        repeat(2) {
            val home = TestApp.currentFragment(main) as HomeFragment
            val pager = home.binding.viewpagerBanner1
            assertTrue(TestApp.waitUntil { pager.adapter != null && pager.childCount > 0 })
            pager.getChildAt(0).performClick()
            TestApp.idle()
            val plp = TestApp.currentFragment(main) as com.solvano.android.view.plp.ProductListFragment
            assertTrue("list ${it + 1} loads", TestApp.waitUntil { (plp.binding.rvProductList.adapter?.itemCount ?: 0) > 0 })
            main.onBackPressedDispatcher.onBackPressed()
            TestApp.idle()
        }
    }
}
