package com.solvano.android.browse

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.databinding.ItemSearchBinding
import com.solvano.android.view.home.HomeFragment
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

/** Search from the home page; typed text brings suggestions, a category suggestion opens its
 * product list, and a search for something the shop does not sell shows the no-result panel. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @After
    fun tearDown() { try { TestApp.check() } finally { stopKoin() } }

    private fun openSearch(): Pair<com.solvano.android.view.MainActivity, SearchFragment> {
        val main = Browse.openTab(R.id.homeFragment)
        (TestApp.currentFragment(main) as HomeFragment).binding.extSearch.performClick()
        TestApp.idle()
        return main to TestApp.currentFragment(main) as SearchFragment
    }

    /** On a 360x640 dp screen the header's words share one row, and a finger reaches the clear (the typed
     * words go) and the back arrow (home again). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun headerOnOneRowClearAndBackByFinger() {
        val (main, search) = openSearch()
        val b = search.binding
        assertTrue(TestApp.oneRow(b.ivBack, b.tvDelivery, b.tvCart, b.txtCartCount, b.tvFavorite) && TestApp.oneRow(b.tvDeliveryLocation, b.tvCart))
        b.extSearch.setText("shirt")
        TestApp.touch(b.ivClear)
        assertEquals("", b.extSearch.text.toString())
        TestApp.touch(b.ivBack)
        assertTrue(TestApp.currentFragment(main) is HomeFragment)
    }

    /** Suggestions show their text (separator rows none), and a finger on a suggestion's text opens its list. */
    @Test
    fun suggestionOpensItsProductList() {
        val (main, search) = openSearch()
        search.binding.extSearch.setText("shirt")
        val suggestions = search.binding.rvSearchSuggestions
        fun shown(b: ItemSearchBinding) = if (b.txtSearch.isShown) b.txtSearch.text.toString() else null
        var rows = emptyList<ItemSearchBinding>()
        assertTrue(TestApp.waitUntil {
            rows = runCatching { (0 until (suggestions.adapter?.itemCount ?: 0)).map { DataBindingUtil.getBinding<ItemSearchBinding>(TestApp.row(suggestions, it))!! } }
                .getOrDefault(emptyList())
            rows.any { shown(it) == "Shirts in Men" }
        })
        assertTrue(rows.none { shown(it) == "null" })

        val row = rows.first { shown(it) == "Shirts in Men" }
        val at = Rect().also { row.txtSearch.getDrawingRect(it); (row.root as ViewGroup).offsetDescendantRectToMyCoords(row.txtSearch, it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            row.root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
        TestApp.idle()
        val plp = TestApp.currentFragment(main) as ProductListFragment
        assertTrue(TestApp.waitUntil { (plp.binding.rvProductList.adapter?.itemCount ?: 0) > 0 })
        // The results keep their search header on screen, above the list: search again from there.
        assertTrue(plp.binding.tvSearch.getGlobalVisibleRect(android.graphics.Rect()))
        plp.binding.tvSearch.performClick()
        TestApp.idle()
        assertTrue(TestApp.currentFragment(main) is SearchFragment)
    }

    private fun searchNothing(): ProductListFragment {
        val (main, search) = openSearch()
        search.binding.extSearch.setText("xylophone")
        search.binding.extSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestApp.idle()
        return TestApp.currentFragment(main) as ProductListFragment
    }

    @Test
    fun searchWithNoResultShowsNoResultPanel() {
        val plp = searchNothing()
        assertTrue(TestApp.waitUntil { plp.binding.clNoSearchResult.visibility == View.VISIBLE })
        assertEquals(0, plp.binding.rvProductList.adapter?.itemCount ?: 0)
    }

    /** Popular chips: after a search with no result, the popular strip's "Staples" chip lists
     * that category's three products (hits may name a variant: the master id is the prefix) and
     * hides the strip. */
    @Test
    fun popularChipAfterNoResultListsItsCategory() {
        val plp = searchNothing()
        val popular = plp.binding.rvPopular
        // The chips' names are bound a frame after the rows appear: tap once one shows "Staples".
        assertTrue(TestApp.waitUntil { (popular.adapter?.itemCount ?: 0) == 2 && runCatching { Browse.tapText(popular, "Staples") }.isSuccess })
        assertTrue(TestApp.waitUntil {
            (plp.binding.rvProductList.adapter as? com.solvano.android.view.plp.ProductListAdapter)?.list?.map { it.productId?.take(7) } ==
                listOf("2001001", "2001002", "2001003") && plp.binding.clPopular.visibility == View.GONE
        })
    }
}
