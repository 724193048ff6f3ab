package com.solvano.android.browse

import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.view.category.CategoryFragment
import com.solvano.android.view.plp.ProductListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The categories tab lists the root categories, a row opens its sub-categories, and a
 * sub-category opens its product list with the stand-in server's products of that category. On a
 * phone (360x640 dp) a finger scrolls to the last category, opens it and touches its last sub-category. */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {

    @After
    fun tearDown() { try { TestApp.check() } finally { stopKoin() } }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun categoryRowToSubCategoryToProductList() {
        val main = Browse.openTab(R.id.categoryFragment)
        val b = (TestApp.currentFragment(main) as CategoryFragment).binding
        val categories = b.rvHomepageCategory
        assertTrue(TestApp.waitUntil { (categories.adapter?.itemCount ?: 0) == 5 })
        // The header, with its words, comes before the list (the frame laid out).
        assertTrue(TestApp.above(b.layoutTop, categories) && b.layoutTop.isShown && b.layoutTop.height > 0)
        assertEquals(listOf("Deliver to", "Search"), listOf(b.tvDelivery.text.toString(), b.extSearch.hint.toString()))
        // Its words share rows, as home's do: the delivery line with cart, count and favourites beside it.
        assertTrue(TestApp.oneRow(b.tvDelivery, b.tvCart, b.txtCartCount, b.tvFavorite) && TestApp.oneRow(b.tvDeliveryLocation, b.tvCart))

        categories.scrollBy(0, 100_000)
        TestApp.touch(categories.findViewHolderForAdapterPosition(4)!!.itemView) // Home & Kitchen
        assertTrue(TestApp.waitUntil { (Browse.subList(categories, 4)?.adapter?.itemCount ?: 0) == 2 })
        categories.scrollBy(0, 100_000)
        TestApp.touch(Browse.subList(categories, 4)!!.findViewHolderForAdapterPosition(1)!!.itemView) // Storage, after Cookware
        val plp = TestApp.currentFragment(main) as ProductListFragment
        val products = plp.binding.rvProductList
        assertTrue(TestApp.waitUntil { (products.adapter?.itemCount ?: 0) > 0 })
        assertEquals(R.id.productListFragment, TestApp.navHost(main).navController.currentDestination?.id)
        assertEquals("home-storage", plp.requireArguments().getParcelable<com.solvano.android.model.home.CategoriesItem>("SubCategory")?.id)
    }
}
