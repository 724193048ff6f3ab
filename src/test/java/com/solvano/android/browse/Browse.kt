package com.solvano.android.browse

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.account.AccountFlow
import com.solvano.android.view.MainActivity

/** Drives the browse screens through their own views. */
object Browse {

    /**
     * A new user's start: onboarding, Skip, "continue as guest", past the first-address screen,
     * then a bottom-navigation tab as a tap on it opens it.
     */
    fun openTab(tab: Int): MainActivity {
        AccountFlow.welcome()
        AccountFlow.click(R.id.txtGuest)
        AccountFlow.waitPastLogin()
        val main = AccountFlow.mainActivity()
        main.findViewById<BottomNavigationView>(R.id.nav_bottom_view).selectedItemId = tab
        TestApp.idle()
        return main
    }

    /** The FMCG detail screen of product [id], opened in [main] as its tiles open it. */
    fun openFmcg(main: MainActivity, id: String): com.solvano.android.view.pdp.ProductDetailFMCGFragment {
        TestApp.navHost(main).navController.navigate(
            R.id.productDetailsFMCGFragment, com.solvano.android.view.pdp.ProductDetailFMCGFragmentArgs(id, id).toBundle()
        )
        TestApp.idle()
        return TestApp.currentFragment(main) as com.solvano.android.view.pdp.ProductDetailFMCGFragment
    }

    /** Taps row [position] of a list: the first view of the row that listens for clicks. */
    fun tapRow(list: RecyclerView, position: Int, dryRun: Boolean = false) {
        list.scrollToPosition(position)
        val row = TestApp.row(list, position)
        if (dryRun) return
        clickable(row)!!.performClick()
        TestApp.idle()
    }

    /** The laid-out product tile at [position] of a product list. */
    fun tile(list: RecyclerView, position: Int): com.solvano.android.databinding.ItemProductListBinding {
        tapRow(list, position, dryRun = true)
        return androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /**
     * The sub-category list of category row [row], found anew each time: the row is re-bound when
     * its sub-categories arrive, possibly into another view (none until the list is laid out again).
     */
    fun subList(categories: RecyclerView, row: Int): RecyclerView? =
        categories.findViewHolderForAdapterPosition(row)?.itemView?.findViewById(R.id.rv_homepage_sub_category)

    /** Taps the row of a list that shows [text]. */
    fun tapText(list: RecyclerView, text: String) {
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            tapRow(list, i, dryRun = true)
            if (hasText(list.findViewHolderForAdapterPosition(i)!!.itemView, text)) return tapRow(list, i)
        }
        throw AssertionError("no row shows $text")
    }

    private fun hasText(v: View, text: String): Boolean =
        (v is android.widget.TextView && v.text.toString() == text) ||
            (v is ViewGroup && (0 until v.childCount).any { hasText(v.getChildAt(it), text) })

    private fun clickable(v: View): View? {
        if (v.hasOnClickListeners()) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i))?.let { return it }
        return null
    }
}
