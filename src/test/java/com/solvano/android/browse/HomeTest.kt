package com.solvano.android.browse

import android.view.View
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.account.AccountFlow
import com.solvano.android.checkout.Checkout
import com.solvano.android.checkout.GeocoderStandIn
import com.solvano.android.view.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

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

    /** B1 delivery address: the location text lists the customer's addresses; choosing the other
     * one makes it the default on the server, and the store nearest it the active store. */
    @Test
    @Config(shadows = [GeocoderStandIn::class])
    fun locationPopUpMakesTheChosenAddressDefaultAndMovesTheStore() {
        Checkout.signIn("9822201301")
        Checkout.addAddress("Home", "Link Road, Andheri", "Mumbai", "400053", true)
        Checkout.addAddress("Work", "Station Road, Thane", "Thane", "400601", false)
        val main = Checkout.startHome()
        val home = TestApp.currentFragment(main) as HomeFragment
        assertTrue(TestApp.waitUntil { home.binding.viewModel!!.showAddressAdapter.itemCount == 1 })
        home.binding.tvChangeLocation.performClick()
        TestApp.idle()
        val popUp = ShadowDialog.getLatestDialog()
        assertEquals("Home", popUp.findViewById<android.widget.TextView>(R.id.txtAddressType).text.toString())
        val others = popUp.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.addressList)
        assertEquals("Work", TestApp.row(others, 0).findViewById<android.widget.TextView>(R.id.txtAddressType).text.toString())

        GeocoderStandIn.at = doubleArrayOf(19.186, 72.975) // Station Road, Thane
        Browse.tapRow(others, 0)
        assertTrue(Checkout.waitFor { Checkout.prefs().getStoreId() == "S102" })
        assertTrue(Checkout.serverGet("customers/{id}/addresses/Work").contains("\"preferred\":true"))
    }

    /** B1 content slots: the community, seasonal (slot 6) and best-deals lists show the stand-in's content. */
    @Test
    fun contentListsShowTheStandInsContent() {
        val main = Browse.openTab(R.id.homeFragment)
        val b = (TestApp.currentFragment(main) as HomeFragment).binding
        assertTrue(TestApp.waitUntil {
            b.rvCommunity.adapter?.itemCount == 1 && b.rvSlot6.adapter?.itemCount == 2 && b.rvBestDealsList.adapter?.itemCount == 2
        })
        val deal = androidx.databinding.DataBindingUtil.getBinding<com.solvano.android.databinding.ItemHomeBestDealsBinding>(TestApp.row(b.rvBestDealsList, 0))!!
        assertEquals("Shirts from 399", deal.data?.cBodyText)
    }

    /** B1 as a guest: two products put in the cart from home are in the customer's basket after a
     * login started from home. */
    @Test
    fun guestCartFromHomeIsKeptAtLogin() {
        val main = Browse.openTab(R.id.homeFragment)
        val home = TestApp.currentFragment(main) as HomeFragment
        val products = home.binding.rvNewArrivalsPLP
        // The mini list is filled twice (the first products, then the new arrivals): the ids are read once both are in.
        assertTrue(TestApp.waitUntil { (products.adapter?.itemCount ?: 0) > 1 && TestApp.settled(home) })
        val ids = (0..1).map { Browse.tile(products, it).data!!.productId!! }
        for (i in 0..1) {
            Browse.tile(products, i).btnAddToCart.performClick()
            assertTrue(TestApp.waitUntil { home.binding.txtCartCount.text.toString() == "${i + 1}" })
        }

        home.binding.tvFavorite.performClick()
        AccountFlow.waitDest(R.id.loginFragment)
        AccountFlow.type(R.id.extMobileNumber, "9822201302")
        AccountFlow.click(R.id.btnLogin)
        assertTrue(AccountFlow.waitFor { AccountFlow.view<View>(R.id.viewOTP).visibility == View.VISIBLE })
        AccountFlow.type(R.id.otpView, com.solvano.stub.StubServer.otp("9822201302"))
        AccountFlow.click(R.id.btnVerify)
        assertTrue(AccountFlow.waitFor(30_000) {
            Checkout.prefs().isLoggedIn && Checkout.serverGet("customers/{id}/baskets").let { b -> ids.all { b.contains(it) } }
        })
    }
}
