package com.solvano.android.browse

import androidx.core.view.children
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.cart.CartFlow
import com.solvano.android.view.MainActivity
import com.solvano.android.view.category.CategoryFragment
import com.solvano.android.view.filter.FilterFragment
import com.solvano.android.view.home.HomeFragment
import com.solvano.android.view.pdp.ProductDetailFragment
import com.solvano.android.view.pdp.ProductDetailFragmentArgs
import com.solvano.android.view.plp.ProductListAdapter
import com.solvano.android.view.plp.ProductListFragment
import com.solvano.android.view.search.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Sorting and filtering on the Grocery > Staples list: the sort sheet reorders it, a filter narrows it. */
@RunWith(RobolectricTestRunner::class)
class ProductListTest {

    @After
    fun tearDown() { try { TestApp.check() } finally { stopKoin() } }

    private fun openStaples() = openList("Grocery", 3, "Staples", 3)

    /** Categories tab, the root row [root] (at [row]), its sub-category [sub]: a list of [shown] products. */
    private fun openList(root: String, row: Int, sub: String, shown: Int): Pair<MainActivity, ProductListFragment> {
        val main = Browse.openTab(R.id.categoryFragment)
        val categories = (TestApp.currentFragment(main) as CategoryFragment).binding.rvHomepageCategory
        assertTrue(TestApp.waitUntil { (categories.adapter?.itemCount ?: 0) > 0 })
        Browse.tapText(categories, root)
        assertTrue(TestApp.waitUntil { (Browse.subList(categories, row)?.adapter?.itemCount ?: 0) > 0 })
        Browse.tapText(Browse.subList(categories, row)!!, sub)
        val plp = TestApp.currentFragment(main) as ProductListFragment
        assertTrue(TestApp.waitUntil { products(plp).size == shown })
        return main to plp
    }

    private fun products(plp: ProductListFragment) = (plp.binding.rvProductList.adapter as? ProductListAdapter)?.list.orEmpty()

    @Test
    fun sortSheetOrdersByPrice() {
        val (_, plp) = openStaples()
        sortBy(plp, "Price Low To High") { it == it.sorted() }
        sortBy(plp, "Price High to Low") { it == it.sortedDescending() && it.first() > it.last() }
    }

    /** The sort sheet's option [label]; the list comes back with its three prices in the order [ordered] checks. */
    private fun sortBy(plp: ProductListFragment, label: String, ordered: (List<Double>) -> Boolean) {
        plp.binding.actionSort.performClick()
        TestApp.idle()
        val sheet = ShadowDialog.getLatestDialog()
        Browse.tapText(sheet.findViewById(R.id.recyclerView), label)
        assertTrue(label, TestApp.waitUntil {
            val prices = products(plp).map { it.cSaleprice ?: it.cListprice ?: 0.0 }
            prices.size == 3 && ordered(prices) && !sheet.isShowing
        })
    }

    /** The filter on a phone (360x640 dp): its header (back arrow, title) comes first, then its
     * lists, then Clear and Apply; a finger reaches each of them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun filterNarrowsTheListAndClearRestoresIt() {
        val (main, plp) = openStaples()
        val f = openFilter(main, plp).binding
        assertTrue(TestApp.above(f.toolbar, f.rvFilterMain) && TestApp.above(f.rvFilterSub, f.btnClearFilter) && TestApp.above(f.btnClearFilter, f.btnApplyFilter))
        TestApp.touch(f.toolbar.children.first { it is android.widget.ImageButton }) // the back arrow
        assertEquals(R.id.productListFragment, TestApp.navHost(main).navController.currentDestination?.id)

        val again = openFilter(main, TestApp.currentFragment(main) as ProductListFragment)
        Browse.tapText(again.binding.rvFilterMain, "Brand")
        assertTrue(TestApp.waitUntil { (again.binding.rvFilterSub.adapter?.itemCount ?: 0) > 0 })
        Browse.tapRow(again.binding.rvFilterSub, 0)
        TestApp.touch(again.binding.btnApplyFilter)

        val list = TestApp.currentFragment(main) as ProductListFragment
        assertEquals(R.id.productListFragment, TestApp.navHost(main).navController.currentDestination?.id)
        // The first Brand value is Golden Harvest, two of the three staples.
        assertTrue(TestApp.waitUntil { products(list).map { it.cBrand } == listOf("Golden Harvest", "Golden Harvest") })

        TestApp.touch(openFilter(main, list).binding.btnClearFilter)
        val cleared = TestApp.currentFragment(main) as ProductListFragment
        assertTrue(TestApp.waitUntil { products(cleared).size == 3 })
    }

    /** The filter, opened by a finger on the list's Filter, its lists in. */
    private fun openFilter(main: MainActivity, plp: ProductListFragment): FilterFragment {
        TestApp.touch(plp.binding.actionFilter)
        val filter = TestApp.currentFragment(main) as FilterFragment
        assertTrue(TestApp.waitUntil { (filter.binding.rvFilterMain.adapter?.itemCount ?: 0) > 0 })
        return filter
    }

    /** The product list on a phone (360x640 dp): a list tile shows its pack and rating with their height, and a
     * touch on its Add to cart reaches the guest's basket; the cart count shows it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun tileAddsToCart() {
        val (_, plp) = openStaples()
        val list = plp.binding.rvProductList
        val tile = { list.findViewHolderForAdapterPosition(0)?.let { androidx.databinding.DataBindingUtil.getBinding<com.solvano.android.databinding.ItemProductListBinding>(it.itemView) } }
        assertTrue(TestApp.waitUntil { tile()?.noOfRating?.text.toString() == "1" }) // Basmati Rice, its ratings in
        val t = tile()!!
        assertEquals(listOf("1 kg", "5.0 ", "1"), listOf(t.spnQuantity.selectedItem, t.averageOfRating.text.toString(), t.noOfRating.text.toString()))
        for (v in listOf(t.spnQuantity, t.averageOfRating, t.appCompatRatingBar, t.noOfRating)) assertTrue(v.isShown && v.height > 0)
        TestApp.touch(t.btnAddToCart)
        assertTrue(TestApp.waitUntil { plp.binding.txtCartCount.text.toString() == "1" })
    }

    /** The product list on a phone (360x640 dp): a tile's five stars fit inside the tile and show its rating (5.0). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun tileShowsItsFiveStars() {
        val list = openStaples().second.binding.rvProductList
        val tile = { list.findViewHolderForAdapterPosition(0)?.let { androidx.databinding.DataBindingUtil.getBinding<com.solvano.android.databinding.ItemProductListBinding>(it.itemView) } }
        assertTrue(TestApp.waitUntil { tile()?.noOfRating?.text.toString() == "1" })
        TestApp.idle()
        val t = tile()!!
        val bar = t.appCompatRatingBar
        val laidOut = bar.width
        bar.measure(android.view.View.MeasureSpec.UNSPECIFIED, android.view.View.MeasureSpec.UNSPECIFIED)
        assertTrue("tile ${t.root.width}, bar laid out $laidOut, five stars ${bar.measuredWidth}",
            bar.isShown && laidOut > 0 && laidOut == bar.measuredWidth && bar.right <= t.root.width)
        assertEquals(listOf(5, 5f), listOf(bar.numStars, bar.rating))
    }

    /** The rice tile, its 5 kg pack picked, keeps the rice as its master product when it is bound again. */
    @Test
    fun tileKeepsItsMasterProductWhenBoundAgain() {
        val (_, plp) = openStaples()
        val list = plp.binding.rvProductList
        Browse.tile(list, 0).spnQuantity.setSelection(1)
        assertTrue(TestApp.waitUntil { products(plp)[0].productId != "2001001" })
        list.adapter!!.notifyItemChanged(0)
        Browse.tile(list, 0)
        assertEquals("2001001", products(plp)[0].masterProductId)
    }

    /** Product list paging: Storage holds 26 products and a page is 25; scrolling the list to its end brings
     * the 26th through the app's scroll trigger, asked from start 25 (no tile twice). */
    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val (_, plp) = openList("Home & Kitchen", 4, "Storage", 25)
        plp.binding.rvProductList.scrollBy(0, 100_000)
        assertTrue(TestApp.waitUntil { products(plp).size == 26 })
        assertEquals(26, products(plp).map { it.productId }.distinct().size)
        // The seed's last Storage product (top sellers: the only one sold first, then seed order).
        assertTrue(TestApp.waitUntil { Browse.tile(plp.binding.rvProductList, 25).txtProductName.text.toString() == "Stackable Crate" })
    }

    /** Sub-category chips: on Storage, the "Jars" chip reloads the list with Jars alone. */
    @Test
    fun subCategoryChipReloadsWithThatCategory() {
        val (_, plp) = openList("Home & Kitchen", 4, "Storage", 25)
        val chips = plp.binding.rvCategoryList
        assertTrue(TestApp.waitUntil { (chips.adapter?.itemCount ?: 0) == 3 })
        Browse.tapText(chips, "Jars")
        val jars = (2..14).map { "30020%02d".format(it) }.toSet()
        assertTrue(TestApp.waitUntil { products(plp).map { it.productId }.toSet() == jars && products(plp).size == 13 })
    }

    /** The list header carries the count of the category's products. On a phone (360x640 dp)
     * the header's words share one row, above the list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun headerShowsTheCount() {
        val (_, plp) = openStaples()
        assertTrue(TestApp.waitUntil { plp.binding.txtTotalCount.text.toString() == "Showing 3 products" })
        val b = plp.binding
        assertTrue(TestApp.oneRow(b.txtTitle, b.tvSearch, b.tvFavorite, b.tvCart, b.txtCartCount) && TestApp.above(b.txtTitle, b.nestedScrollView))
        assertEquals(listOf("Staples", "Search", "Favourite", "Cart"), listOf(b.txtTitle, b.tvSearch, b.tvFavorite, b.tvCart).map { it.text.toString() })
        // The promotion panel is for a promotion's list only.
        assertEquals(android.view.View.GONE, plp.binding.clPDPPromo.visibility)
    }

    /** The product list from a product's promotion link: the list shows the promotion's panel, whose "Click here"
     * sits inside the tapped container (a finger on the words reaches its listener). */
    @Test
    fun promotionListShowsItsPanel() {
        val main = TestApp.startMain()
        TestApp.navHost(main).navController.navigate(R.id.productDetailFragment, ProductDetailFragmentArgs("3001001").toBundle())
        TestApp.idle()
        val pdp = TestApp.currentFragment(main) as ProductDetailFragment
        assertTrue(TestApp.waitUntil { pdp.binding.clPromoClickHereSamePromotion.isShown })
        pdp.binding.clPromoClickHereSamePromotion.performClick()
        TestApp.idle()
        val plp = TestApp.currentFragment(main) as ProductListFragment
        assertTrue(TestApp.waitUntil { plp.binding.clPDPPromo.isShown && products(plp).isNotEmpty() })
        assertTrue(plp.binding.txtPDPPromoText1.text.toString(), plp.binding.txtPDPPromoText1.text.contains("Buy 2, save 10%"))
        val clickHere = plp.binding.txtClickHerePDPPromoText2
        assertEquals("Click here", clickHere.text.toString())
        assertTrue(clickHere.isShown && clickHere.height > 0 && !clickHere.isClickable)
        assertTrue(plp.binding.clPromoClickHere.hasOnClickListeners())
        assertTrue(generateSequence(clickHere.parent) { it.parent }.contains(plp.binding.clPromoClickHere))
    }

    /** Search results: a shirt's Add to cart opens the variants sheet, and the size chosen there goes to the basket. */
    @Test
    fun shirtGoesToTheBasketInTheSizeChosenOnTheSheet() {
        val main = Browse.openTab(R.id.homeFragment)
        (TestApp.currentFragment(main) as HomeFragment).binding.extSearch.performClick()
        TestApp.idle()
        val search = TestApp.currentFragment(main) as SearchFragment
        search.binding.extSearch.setText("shirt")
        search.binding.extSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        TestApp.idle()
        val plp = TestApp.currentFragment(main) as ProductListFragment
        assertTrue(TestApp.waitUntil { plp.binding.txtTotalCount.text.toString() == "Search results (2)" })

        Browse.tile(plp.binding.rvProductList, products(plp).indexOfFirst { it.productId == "1001001" }).btnAddToCart.performClick()
        CartFlow.addFromSheet("L")
        assertTrue(TestApp.waitUntil { CartFlow.basket().productItems.orEmpty().map { it.productId } == listOf("1001001-blue-L") })
    }
}
