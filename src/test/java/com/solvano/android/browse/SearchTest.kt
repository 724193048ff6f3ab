package com.solvano.android.browse

import android.view.View
import android.view.inputmethod.EditorInfo
import com.solvano.android.R
import com.solvano.android.TestApp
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

/** B5: search from the home page; typed text brings suggestions, a category suggestion opens its
 * product list, and a search for something the shop does not sell shows the no-result panel. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @After
    fun tearDown() { try { Browse.check() } finally { stopKoin() } }

    private fun openSearch(): Pair<com.solvano.android.view.MainActivity, SearchFragment> {
        val main = Browse.openTab(R.id.homeFragment)
        (TestApp.currentFragment(main) as HomeFragment).binding.extSearch.performClick()
        TestApp.idle()
        return main to TestApp.currentFragment(main) as SearchFragment
    }

    @Test
    fun suggestionOpensItsProductList() {
        val (main, search) = openSearch()
        search.binding.extSearch.setText("shirt")
        val suggestions = search.binding.rvSearchSuggestions
        assertTrue(TestApp.waitUntil { (suggestions.adapter?.itemCount ?: 0) > 2 })

        Browse.tapRow(suggestions, 1)
        val plp = TestApp.currentFragment(main) as ProductListFragment
        assertTrue(TestApp.waitUntil { (plp.binding.rvProductList.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun searchWithNoResultShowsNoResultPanel() {
        val (main, search) = openSearch()
        search.binding.extSearch.setText("xylophone")
        search.binding.extSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestApp.idle()
        val plp = TestApp.currentFragment(main) as ProductListFragment
        assertTrue(TestApp.waitUntil { plp.binding.clNoSearchResult.visibility == View.VISIBLE })
        assertEquals(0, plp.binding.rvProductList.adapter?.itemCount ?: 0)
    }
}
