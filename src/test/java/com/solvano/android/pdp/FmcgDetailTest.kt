package com.solvano.android.pdp

import android.view.View
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.account.AccountFlow
import com.solvano.android.account.AccountFlow.waitFor
import com.solvano.android.cart.CartFlow
import com.solvano.android.view.pdp.ProductDetailFMCGFragment
import com.solvano.android.view.pdp.ProductDetailFMCGFragmentArgs
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** B7: compare and frequently bought together on the FMCG detail screen, for a logged-in customer. */
@RunWith(RobolectricTestRunner::class)
class FmcgDetailTest {

    @After
    fun tearDown() {
        TestApp.waitUntil(1500) { false }
        stopKoin()
    }

    private fun openRice(mobile: String): ProductDetailFMCGFragment {
        CartFlow.login(mobile)
        TestApp.navHost(AccountFlow.m()).navController.navigate(
            R.id.productDetailsFMCGFragment, ProductDetailFMCGFragmentArgs("2001001", "2001001").toBundle()
        )
        TestApp.idle()
        return TestApp.currentFragment(AccountFlow.m()) as ProductDetailFMCGFragment
    }

    private fun inBasket(master: String?) = CartFlow.basket().productItems.orEmpty().any { it.productId?.startsWith("$master-") == true }

    @Test
    fun compareShowsTwoStaplesAndAddsOneToCart() {
        val pdp = openRice("9844400011")
        val compare = pdp.binding.includeCompareFMCG
        // The rice compares with the two other staples the server names.
        assertTrue(waitFor { compare.compare2 != null && pdp.binding.consLayoutCompare.visibility == View.VISIBLE })
        assertTrue(setOf(compare.compare1?.id, compare.compare2?.id) == setOf("2001002", "2001003"))

        compare.btnAddToCart2.performClick()
        assertTrue(waitFor { inBasket(compare.compare2?.id) })
    }

    @Test
    fun frequentlyBoughtTogetherTileAddsToCart() {
        val pdp = openRice("9844400012")
        val list = pdp.binding.rvFrequent
        // Its ids come after the slot search or the recommendation setting: two calls in a row, slow under load.
        assertTrue(waitFor(30_000) { CartFlow.count(list) > 0 && pdp.binding.consLayoutFrequent.visibility == View.VISIBLE })
        val row = CartFlow.row(list, 0)
        val name = row.findViewById<android.widget.TextView>(R.id.txtProductName).text.toString()

        row.findViewById<View>(R.id.btnAddToCart).performClick()
        assertTrue(waitFor { CartFlow.basket().productItems.orEmpty().any { it.productName?.contains(name) == true } })
    }
}
