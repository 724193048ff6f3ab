package com.solvano.android.pdp

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.account.AccountFlow
import com.solvano.android.browse.Browse
import com.solvano.android.cart.CartFlow
import com.solvano.android.view.MainActivity
import com.solvano.android.view.pdp.FullScreenImageFragment
import com.solvano.android.view.pdp.ProductDetailFragment
import com.solvano.android.view.pdp.ProductDetailFragmentArgs
import com.solvano.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The product detail screens and the full-screen images, opened as the app's tiles open them. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {

    @After
    fun tearDown() {
        // Lets the screen's remaining server calls finish on this test's main looper.
        TestApp.waitUntil(1500) { false }
        stopKoin()
    }

    private fun openPdp(productId: String): Pair<MainActivity, ProductDetailFragment> {
        val main = TestApp.startMain()
        TestApp.navHost(main).navController.navigate(R.id.productDetailFragment, ProductDetailFragmentArgs(productId).toBundle())
        TestApp.idle()
        return main to TestApp.currentFragment(main) as ProductDetailFragment
    }

    /** On a phone (360x640 dp), a finger reaches Add to cart below the scrolling page: the pan goes to the basket. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun generalProductShowsServerDetailsAndAddsToCart() {
        CartFlow.login("9844400033")
        TestApp.navHost(AccountFlow.mainActivity()).navController.navigate(R.id.productDetailFragment, ProductDetailFragmentArgs("3001001").toBundle())
        TestApp.idle()
        val pdp = TestApp.currentFragment(AccountFlow.mainActivity()) as ProductDetailFragment
        val details = pdp.binding.includeProductDetails
        assertTrue(TestApp.waitUntil { details.txtProductName.text.toString() == "Non-Stick Frying Pan 24 cm" })
        assertTrue(TestApp.waitUntil { (pdp.binding.rvSimilarProducts.adapter?.itemCount ?: 0) > 0 })
        // The pan has no variations: no colour block, no size block (with its size-chart link).
        assertEquals(listOf(android.view.View.GONE, android.view.View.GONE), listOf(pdp.binding.consLayoutColors.visibility, pdp.binding.consLayoutSize.visibility))

        val before = StubServer.events().size
        TestApp.touch(pdp.binding.btnAddToCart)
        assertTrue(TestApp.waitUntil { CartFlow.basket().productItems.orEmpty().map { it.productId } == listOf("3001001-1") })
        // The add-to-cart click sends a cart event for this product to the tracking server.
        assertTrue(TestApp.waitUntil { StubServer.events().drop(before).any { it.toString().contains("3001001") } })
    }

    /** The returns block shows [title] and words starting [returns] (the window in place of "xxx"); the quality block words starting [quality]. */
    private fun assertReturns(block: com.solvano.android.databinding.IncludeReturnsBinding, title: Int, returns: String, quality: String) {
        val seen = { "'${block.txtReturnDesc.text}' / '${block.txtQualityDesc.text}', block ${block.root.width}x${block.root.height} px" }
        // The words and the block shown together: a page that asks again hides the block while it fetches, the words left in place.
        assertTrue(seen(), TestApp.waitUntil {
            block.txtReturnDesc.text.startsWith(returns) && block.txtQualityDesc.text.startsWith(quality) && block.txtReturnDesc.isShown && block.txtQualityDesc.isShown
        })
        assertEquals(block.root.context.getString(title), block.txtReturnTitle.text.toString())
    }

    /** Each kind's returns and quality words: the tee's and rice's; then on the pan's page a finger on "Click here" opens the store locator. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun returnsAndQualityShowForEachKindAndTheLinkOpensTheStoreLocator() {
        val (main, tee) = openPdp("1002001")
        assertReturns(tee.binding.includeReturns, R.string.returns, "Return or exchange within 15 days of delivery", "Every garment is checked")
        val rice = Browse.openFmcg(main, "2001001")
        assertReturns(rice.binding.includeReturns, R.string.non_returnable, "Not returnable: food and grocery items", "Packed fresh and sealed")
        TestApp.navHost(main).navController.navigate(R.id.productDetailFragment, ProductDetailFragmentArgs("3001001").toBundle())
        TestApp.idle()
        val pan = (TestApp.currentFragment(main) as ProductDetailFragment).binding.includeReturns
        assertReturns(pan, R.string.returns, "Return within 7 days of delivery", "Every item is checked")
        // The link lies below the first screen: scrolled into view once laid out, then a finger on it.
        val link = pan.txtClickHereCheckStore
        TestApp.span(link)
        link.requestRectangleOnScreen(android.graphics.Rect(0, 0, link.width, link.height), true)
        TestApp.touch(link)
        assertEquals(R.id.storeLocatorFragment, TestApp.navHost(main).navController.currentDestination?.id)
    }

    @Test
    fun generalProductComparesTwoOthersOfItsCategoryAndAddsOneToCart() {
        com.solvano.android.cart.CartFlow.login("9844400031")
        val main = com.solvano.android.account.AccountFlow.mainActivity()
        TestApp.navHost(main).navController.navigate(R.id.productDetailFragment, ProductDetailFragmentArgs("3002002").toBundle())
        TestApp.idle()
        val pdp = TestApp.currentFragment(main) as ProductDetailFragment
        val compare = pdp.binding.includeCompareGM
        // The glass jar compares with the next two jars the server names, each with its price and Add to cart.
        assertTrue(TestApp.waitUntil { pdp.binding.consLayoutCompare.visibility == android.view.View.VISIBLE && compare.txtProductName2.text.isNotEmpty() })
        assertEquals(listOf("Glass Jar 1 L", "Spice Jar Set of 6"), listOf(compare.txtProductName1.text.toString(), compare.txtProductName2.text.toString()))
        assertEquals("₹ 179.00", compare.txtSalesPrice1.text.toString())

        compare.btnAddToCart2.performClick()
        assertTrue(TestApp.waitUntil { com.solvano.android.cart.CartFlow.basket().productItems.orEmpty().any { it.productId?.startsWith("3002004") == true } })
        // The cart event goes out for it too, though the jar has no promotion.
        assertTrue(TestApp.waitUntil { StubServer.events().any { it.toString().contains("3002004") } })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun fmcgProductListsItsPackSizes() {
        CartFlow.login("9844400034")
        val pdp = Browse.openFmcg(AccountFlow.mainActivity(), "2001001")
        assertTrue(TestApp.waitUntil { pdp.binding.includeProductDetails.txtProductName.text.toString().contains("Basmati Rice") })
        // The seed's two pack sizes (1 kg, 5 kg) become the variant chips.
        val packs = pdp.binding.rvVariants
        assertTrue(TestApp.waitUntil { packs.adapter?.itemCount == 2 })
        // A finger on the 5 kg chip's radio picks that pack, as one on its words does: the screen then marks 5 kg, not 1 kg.
        fun radio(pack: String): android.widget.RadioButton? {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            return (0 until packs.childCount).map(packs::getChildAt).firstOrNull { com.solvano.android.cart.CartFlow.shows(it, pack) }?.findViewById(R.id.rbSelected)
        }
        assertTrue(TestApp.waitUntil { radio("1 kg")?.isChecked == true && radio("5 kg")?.isChecked == false })
        pdp.binding.nsvScroll.scrollTo(0, pdp.binding.consLayoutVariantsFMCG.top)
        TestApp.touch(radio("5 kg")!!)
        assertTrue(TestApp.waitUntil { radio("5 kg")?.isChecked == true && radio("1 kg")?.isChecked == false })
        // Add to cart, below the scrolling page, puts the 5 kg pack in the basket.
        TestApp.touch(pdp.binding.btnAddToCart)
        assertTrue(TestApp.waitUntil { CartFlow.basket().productItems.orEmpty().map { it.productId } == listOf("2001001-2") })
    }

    @Test
    fun outOfStockProductCannotBeAdded() {
        val (main, pdp) = openPdp("3002001")
        assertTrue(TestApp.waitUntil { pdp.binding.includeProductDetails.txtProductName.text.toString() == "Airtight Container Set of 3" })
        // No stock on the server: the price gives way to "not available" and only the disabled button shows.
        assertEquals(main.getString(R.string.not_available), pdp.binding.includeProductDetails.txtListPrice.text.toString())
        assertEquals(android.view.View.GONE, pdp.binding.btnAddToCart.visibility)
        assertEquals(android.view.View.VISIBLE, pdp.binding.btnAddToCartDisabled.visibility)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sizeChartOpensInADialog() {
        val (_, pdp) = openPdp("1001001")
        assertTrue(TestApp.waitUntil { pdp.binding.includeProductDetails.txtProductName.text.isNotEmpty() })
        val before = ShadowDialog.getLatestDialog()
        pdp.binding.txtSizeChart.performClick()
        TestApp.idle()
        val chart = ShadowDialog.getLatestDialog()
        assertTrue(chart != before && chart.isShowing && chart.findViewById<android.view.View>(R.id.ivSizeChart) != null)
        // On a 1080 px wide screen the chart and its title get most of the width, not the close icon's.
        val title = chart.findViewById<android.view.View>(R.id.txtSizechartName)
        val image = chart.findViewById<android.view.View>(R.id.ivSizeChart)
        assertTrue("window ${chart.window!!.decorView.width}, title ${title.width}, image ${image.width}",
            chart.window!!.decorView.width >= 900 && title.width >= 600 && image.width >= 900)
        CartFlow.closeDialog()
    }

    /** On a 1080 px wide screen: brand, name, Search, Favourite, Cart and the count each on screen, apart, whole; the controls on one line. */
    private fun assertToolbarFits(root: android.view.View) {
        val ids = listOf(R.id.txtToolbarBrandName, R.id.txtToolbarProductName, R.id.tvSearch, R.id.tvFavorite, R.id.tvCart, R.id.txtCartCount)
        val boxes = ids.map { id ->
            val v = root.findViewById<android.widget.TextView>(id)
            val at = IntArray(2).also { v.getLocationOnScreen(it) }
            val box = android.graphics.Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
            val whole = v.layout != null && (0 until v.lineCount).all { v.layout.getEllipsisCount(it) == 0 }
            val oneLine = id == R.id.txtToolbarProductName || v.lineCount == 1
            assertTrue("${root.resources.getResourceEntryName(id)} '${v.text}': $box, ${v.lineCount} lines",
                v.isShown && v.text.isNotEmpty() && box.width() > 0 && box.left >= 0 && box.right <= 1080 && whole && oneLine)
            box
        }
        for (i in boxes.indices) for (j in i + 1 until boxes.size)
            assertTrue("${boxes[i]} and ${boxes[j]} overlap", !android.graphics.Rect.intersects(boxes[i], boxes[j]))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cartFromTheProductToolbarOpensTheCart() {
        val (main, pdp) = openPdp("1001001")
        assertTrue(TestApp.waitUntil { pdp.binding.txtToolbarProductName.text.toString() == "Men's Slim Fit Cotton Shirt" })
        TestApp.idle()
        assertToolbarFits(pdp.binding.toolbar)
        pdp.binding.tvCart.performClick()
        TestApp.idle()
        assertEquals(R.id.cartFragment, TestApp.navHost(main).navController.currentDestination?.id)

        val fmcg = Browse.openFmcg(main, "2001001")
        assertTrue(TestApp.waitUntil { fmcg.binding.txtToolbarProductName.text.startsWith("Basmati Rice") })
        TestApp.idle()
        assertToolbarFits(fmcg.binding.toolbar)
        fmcg.binding.tvCart.performClick()
        TestApp.idle()
        assertEquals(R.id.cartFragment, TestApp.navHost(main).navController.currentDestination?.id)
    }

    @Test
    fun shareSendsTheProductLink() {
        val (main, pdp) = openPdp("3001001")
        assertTrue(TestApp.waitUntil { pdp.binding.includeProductDetails.txtProductName.text.isNotEmpty() })
        pdp.binding.includeShareSave.txtClickShare.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("Product-Show?pid=3001001"))
    }

    @Test
    fun signedInCustomerSavesTheProductToTheWishlist() {
        com.solvano.android.cart.CartFlow.login("9844400032")
        val main = com.solvano.android.account.AccountFlow.mainActivity()
        TestApp.navHost(main).navController.navigate(R.id.productDetailFragment, ProductDetailFragmentArgs("3001001").toBundle())
        TestApp.idle()
        val pdp = TestApp.currentFragment(main) as ProductDetailFragment
        assertTrue(TestApp.waitUntil { pdp.binding.includeProductDetails.txtProductName.text.toString() == "Non-Stick Frying Pan 24 cm" })
        val save = pdp.binding.includeShareSave.txtClickHereSaveForLater
        save.performClick()
        // The pan reaches the customer's wishlist on the server, and the heart beside Save turns filled.
        assertTrue(TestApp.waitUntil { com.solvano.android.cart.CartFlow.saved().contains("3001001") })
        assertTrue(TestApp.waitUntil { save.compoundDrawables[0]?.let { shadowOf(it).createdFromResId } == R.drawable.ic_favorite_filled })
    }

    @Test
    fun similarProductTileOpensThatProduct() {
        val (main, pdp) = openPdp("3001001")
        assertTrue(TestApp.waitUntil { pdp.binding.includeProductDetails.txtProductName.text.toString() == "Non-Stick Frying Pan 24 cm" })
        val similar = pdp.binding.rvSimilarProducts
        assertTrue(TestApp.waitUntil { (similar.adapter?.itemCount ?: 0) > 0 })
        val tile = com.solvano.android.cart.CartFlow.row(similar, 0)
        assertEquals("Pressure Cooker 3 L", tile.findViewById<android.widget.TextView>(R.id.txtProductName).text.toString())
        tile.performClick()
        TestApp.idle()
        // The tile opens a new detail screen for the cooker.
        val next = TestApp.currentFragment(main) as ProductDetailFragment
        assertTrue(next !== pdp)
        assertTrue(TestApp.waitUntil { next.binding.includeProductDetails.txtProductName.text.toString() == "Pressure Cooker 3 L" })
    }

    @Test
    fun tappingTheCarouselOpensTheImagesFullScreen() {
        val (main, pdp) = openPdp("3001001")
        val pager = pdp.binding.includeProductDetails.viewPager
        assertTrue(TestApp.waitUntil { (pager.adapter?.itemCount ?: 0) > 0 && pdp.binding.includeProductDetails.txtProductName.text.isNotEmpty() })
        val images = pager.adapter!!.itemCount
        val recycler = pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        pager.measure(1080, 1080); pager.layout(0, 0, 1080, 1080)
        TestApp.idle()
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.imageView).performClick()
        TestApp.idle()

        assertEquals(R.id.fullScreenImageFragment, TestApp.navHost(main).navController.currentDestination?.id)
        val full = TestApp.currentFragment(main) as FullScreenImageFragment
        assertEquals(images, full.binding.viewPager.adapter?.itemCount)
        assertEquals(images, full.binding.tabLayout.childCount)
    }
}
