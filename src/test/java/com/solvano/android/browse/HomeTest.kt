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

/** The home tab shows the stand-in server's root categories, banners and products. */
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

    /** Home with a new-arrivals banner that has no slots: home stays up, as with no banner. */
    @Test
    fun newArrivalsBannerWithNoSlotsKeepsHomeUp() {
        val home = TestApp.currentFragment(Browse.openTab(R.id.homeFragment)) as HomeFragment
        val banner = com.solvano.android.model.home.BannerItem(id = "mobileapp-homepage-newarrivals",
            c_jsonBody = com.solvano.android.model.home.CJsonBody(slotId = arrayListOf()))
        com.solvano.android.view.home.HomeBannerObserver(home.binding.viewModel!!, home)(
            com.solvano.android.data.repository.Resource.Success(com.solvano.android.model.home.HomeBanner1Data(data = listOf(banner))))
        assertTrue(home.isResumed)
    }

    /** Home's mini list: a priced product with an empty inventory list is listed (as with none) and the rest still are. */
    @Test
    fun productWithEmptyInventoriesIsListed() {
        val vm = (TestApp.currentFragment(Browse.openTab(R.id.homeFragment)) as HomeFragment).binding.viewModel!!
        val products = listOf("P1", "P2").map { com.solvano.android.model.MPDataItem(id = it, cSaleprice = 299.0, inventories = emptyList()) }
        vm.addSimilarProduct(com.solvano.android.data.repository.Resource.Success(com.solvano.android.model.MultipleProductsData(data = products)))
        assertEquals(listOf("P1", "P2"), vm.hitList.map { it.productId })
    }

    /** Home, from a product tile: Add to cart puts it in the guest's basket (the count shows it);
     * the heart sends a guest to login. */
    @Test
    fun tileAddsToCartAndGuestHeartAsksForLogin() {
        val main = Browse.openTab(R.id.homeFragment)
        val home = TestApp.currentFragment(main) as HomeFragment
        val products = home.binding.rvNewArrivalsPLP
        // The tile is tapped once it shows (its section opens with the new arrivals) and home's
        // calls, the guest basket's among them, are in.
        assertTrue(TestApp.waitUntil { (products.adapter?.itemCount ?: 0) > 0 && products.isShown && TestApp.settled(home) })
        Browse.tile(products, 0).btnAddToCart.performClick()
        assertTrue(TestApp.waitUntil { home.binding.txtCartCount.text.toString() == "1" })

        Browse.tile(products, 0).save.root.performClick()
        assertTrue(TestApp.waitUntil { TestApp.navHost(main).navController.currentDestination?.id == R.id.loginFragment })
    }

    /** Home's stores strip: once the home page has a geocoded position it shows the stand-in's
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

    /** From home on to a list: the first banner opens its category's products, and does so again after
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

    /** Home's delivery address: the location text lists the customer's addresses; choosing the other
     * one makes it the default on the server, and the store nearest it the active store. */
    @Test
    @Config(shadows = [GeocoderStandIn::class])
    fun locationPopUpMakesTheChosenAddressDefaultAndMovesTheStore() {
        Checkout.signIn("9822201301")
        Checkout.addAddress("Home", "Link Road, Andheri", "Mumbai", "400053", true)
        Checkout.addAddress("Work", "Station Road, Thane", "Thane", "400601", false)
        Checkout.prefs().setAddress("Link Road, Andheri")
        val main = Checkout.startHome()
        val home = TestApp.currentFragment(main) as HomeFragment
        assertEquals("Link Road, Andheri", home.binding.tvDeliveryLocation.text.toString())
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

    /** Home's content slots: the community, seasonal (slot 6) and best-deals lists show the stand-in's content. */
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

    /** Home as a guest: two products put in the cart from home show in the guest's cart (with no
     * empty saved-items heading) and are in the customer's basket after a login started from home,
     * whose cart count home then shows. */
    @Test
    fun guestCartFromHomeIsKeptAtLogin() {
        val main = Browse.openTab(R.id.homeFragment)
        val home = TestApp.currentFragment(main) as HomeFragment
        val products = home.binding.rvNewArrivalsPLP
        // The mini list shows the first products until the new arrivals fill it and open its section:
        // the ids are read once the new arrivals show and home's calls are in.
        assertTrue(TestApp.waitUntil { (products.adapter?.itemCount ?: 0) > 1 && products.isShown && TestApp.settled(home) })
        val ids = (0..1).map { Browse.tile(products, it).data!!.productId!! }
        for (i in 0..1) {
            Browse.tile(products, i).btnAddToCart.performClick()
            assertTrue(TestApp.waitUntil { home.binding.txtCartCount.text.toString() == "${i + 1}" })
        }
        // The guest's cart shows the two lines and no saved-items heading (a guest has none).
        home.binding.tvCart.performClick()
        TestApp.idle()
        val cart = (TestApp.currentFragment(main) as com.solvano.android.view.cart.CartFragment).binding
        assertTrue(TestApp.waitUntil { (cart.rvCartItems.adapter?.itemCount ?: 0) == 2 && TestApp.settled(TestApp.currentFragment(main)!!) })
        assertTrue(!cart.layoutSavedItemsCart.isShown && !cart.layoutTotalSavingInfo.isShown)
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.idle()

        (TestApp.currentFragment(main) as HomeFragment).binding.tvFavorite.performClick()
        AccountFlow.waitDest(R.id.loginFragment)
        AccountFlow.type(R.id.extMobileNumber, "9822201302")
        AccountFlow.click(R.id.btnLogin)
        assertTrue(AccountFlow.waitFor { AccountFlow.view<View>(R.id.viewOTP).visibility == View.VISIBLE })
        AccountFlow.type(R.id.otpView, com.solvano.stub.StubServer.otp("9822201302"))
        AccountFlow.click(R.id.btnVerify)
        assertTrue(AccountFlow.waitFor(30_000) {
            Checkout.prefs().isLoggedIn && Checkout.serverGet("customers/{id}/baskets").let { b -> ids.all { b.contains(it) } }
        })
        // Back home, the header counts the merged basket's two items.
        AccountFlow.waitDest(R.id.homeFragment)
        assertTrue(TestApp.waitUntil { (TestApp.currentFragment(main) as HomeFragment).binding.txtCartCount.text.toString() == "2" })
    }

    /** Home on a phone (360x640 dp): home scrolls in nsv_scroll from its top bar (the delivery line
     * and its change control, with their words, and more than one category across) down to the
     * customer-care block; a guest's change control opens the pop-up with no address to choose or add, and its "Close" closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun homeScrollsFromTheTopBarToCustomerCare() {
        val main = Browse.openTab(R.id.homeFragment)
        val b = (TestApp.currentFragment(main) as HomeFragment).binding
        assertTrue(TestApp.waitUntil { b.layoutCustomer.visibility == View.VISIBLE && TestApp.settled(TestApp.currentFragment(main)!!) })
        val shown = { v: View -> v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(android.graphics.Rect()) }
        assertEquals(main.getString(R.string.homepage_delivery_change), b.tvChangeLocation.text.toString())
        assertEquals(Checkout.prefs().address, b.tvDeliveryLocation.text.toString()) // the location stored at the start
        assertTrue(shown(b.tvChangeLocation) && shown(b.tvDeliveryLocation) && shown(b.extSearch) && !shown(b.txtContactPhone))
        assertTrue(b.rvHomepageCategory.childCount > 1 && shown(b.rvHomepageCategory.getChildAt(1))) // categories side by side
        // Each category tile has room for a finger and its name, apart from the next tile's name.
        val tiles = (0 until b.rvHomepageCategory.childCount).map { b.rvHomepageCategory.getChildAt(it) }
        val names = tiles.map { it.findViewById<android.widget.TextView>(R.id.tv_homepage_category_name) }
        val dp = main.resources.displayMetrics.density
        val x = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[0] }
        assertEquals(listOf("Men", "Women", "Kids"), names.take(3).map { it.text.toString() })
        assertTrue(tiles.all { it.width >= 48 * dp && it.height >= 48 * dp } && names.all { shown(it) })
        assertTrue(tiles.zipWithNext().all { (a, c) -> x(c) >= x(a) + a.width }) // no overlap
        assertTrue(names.zipWithNext().all { (a, c) -> x(c) - x(a) - a.width >= 8 * dp }) // a gap between names
        b.nsvScroll.scrollTo(0, b.nsvScroll.getChildAt(0).height)
        TestApp.idle()
        assertTrue(b.nsvScroll.scrollY > 0 && shown(b.txtContactPhone))
        assertEquals(main.getString(R.string.txt_hint_location), b.txtAutoLocation.hint.toString()) // the store block's input line

        b.nsvScroll.scrollTo(0, 0)
        b.tvChangeLocation.performClick()
        TestApp.idle()
        val popUp = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, popUp.findViewById<View>(R.id.noAddressLayout).visibility)
        assertEquals(View.GONE, popUp.findViewById<View>(R.id.btnAdd2).visibility)
        // Its close shows "Close"; a finger on the word puts the pop-up away.
        val close = popUp.findViewById<View>(R.id.iv_close_homepage)
        val word = TestApp.wordOn(close, "Close")
        TestApp.touch(word)
        assertTrue(!popUp.isShowing && word.paint.measureText("Close") < close.width)
        TestApp.touch(tiles[1]) // Women
        assertEquals(R.id.categoryFragment, TestApp.navHost(main).navController.currentDestination?.id)
    }

    /** Home's content taps: a community tile opens the web page its listener names, a seasonal tile
     * the list its call to action names, as a banner with the same fields does. */
    @Test
    fun communityAndSeasonalTilesOpenTheirPages() {
        val main = Browse.openTab(R.id.homeFragment)
        val b = (TestApp.currentFragment(main) as HomeFragment).binding
        assertTrue(TestApp.waitUntil { b.rvCommunity.adapter?.itemCount == 1 && b.rvSlot6.adapter?.itemCount == 2 })
        Browse.tapRow(b.rvCommunity, 0)
        assertEquals(R.id.aboutUsFragment, TestApp.navHost(main).navController.currentDestination?.id)
        assertEquals("https://community.example/s/fashion-expert", org.robolectric.Shadows.shadowOf(main.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals("Stories from our stores", TestApp.currentFragment(main)!!.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.idle()

        val home = TestApp.currentFragment(main) as HomeFragment
        assertTrue(TestApp.waitUntil { home.binding.rvSlot6.adapter?.itemCount == 2 })
        Browse.tapRow(home.binding.rvSlot6, 1)
        val plp = TestApp.currentFragment(main) as com.solvano.android.view.plp.ProductListFragment
        assertEquals("women-kurtas", plp.requireArguments().getParcelable<com.solvano.android.model.home.CategoriesItem>("SubCategory")?.id)
    }

    /** Home's delivery address: "Add new address" in the pop-up opens the address form as the address
     * book's does; the saved address comes back in the pop-up's list, and choosing it makes it
     * home's delivery line. */
    @Test
    @Config(shadows = [GeocoderStandIn::class])
    fun popUpAddsAnAddressThatComesBackInItsList() {
        Checkout.signIn("9822201303")
        Checkout.addAddress("Home", "Link Road, Andheri", "Mumbai", "400053", true)
        val main = Checkout.startHome()
        var home = TestApp.currentFragment(main) as HomeFragment
        assertTrue(TestApp.waitUntil { TestApp.settled(home) })
        home.binding.tvChangeLocation.performClick()
        TestApp.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAdd).performClick()
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.editDeliveryAddressFragment })
        main.findViewById<android.widget.EditText>(R.id.extName).setText("Asha Rao")
        main.findViewById<android.widget.EditText>(R.id.extFlat).setText("4")
        val street = main.findViewById<android.widget.EditText>(R.id.extBuilding)
        street.requestFocus()
        street.setText("Station Road, Thane")
        street.clearFocus()
        main.findViewById<View>(R.id.txtWork).performClick()
        assertTrue(Checkout.waitFor { main.findViewById<View>(R.id.btnSave).isEnabled })
        main.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.homeFragment })

        home = TestApp.currentFragment(main) as HomeFragment
        assertTrue(Checkout.waitFor { home.binding.viewModel!!.showAddressAdapter.itemCount == 1 })
        home.binding.tvChangeLocation.performClick()
        TestApp.idle()
        val others = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.addressList)
        assertEquals("Work", TestApp.row(others, 0).findViewById<android.widget.TextView>(R.id.txtAddressType).text.toString())
        Browse.tapRow(others, 0)
        assertEquals("Station Road, Thane", home.binding.tvDeliveryLocation.text.toString())
    }
}
