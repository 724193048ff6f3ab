package com.solvano.android.pdp

import android.view.View
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.account.AccountFlow
import com.solvano.android.account.AccountFlow.waitFor
import com.solvano.android.browse.Browse
import com.solvano.android.cart.CartFlow
import com.solvano.android.view.pdp.ProductDetailFMCGFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Compare and frequently bought together on the FMCG detail screen, for a logged-in customer. */
@RunWith(RobolectricTestRunner::class)
class FmcgDetailTest {

    @After
    fun tearDown() {
        TestApp.waitUntil(1500) { false }
        stopKoin()
    }

    private fun openRice(mobile: String): ProductDetailFMCGFragment {
        CartFlow.login(mobile)
        return Browse.openFmcg(AccountFlow.mainActivity(), "2001001")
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

    /** Each compared product's image opens its own page, whose Add to cart puts it in the basket. */
    @Test
    fun comparedProductOpensAndGoesToTheBasket() {
        openRice("9844400013")
        for (card in 1..2) {
            val rice = TestApp.currentFragment(AccountFlow.mainActivity()) as ProductDetailFMCGFragment
            val compare = rice.binding.includeCompareFMCG
            assertTrue(waitFor { compare.compare2 != null && rice.binding.consLayoutCompare.visibility == View.VISIBLE })
            val (image, product) = if (card == 1) compare.ivProduct1 to compare.compare1!! else compare.ivProduct2 to compare.compare2!!
            image.performClick()
            TestApp.idle()
            val page = TestApp.currentFragment(AccountFlow.mainActivity()) as ProductDetailFMCGFragment
            assertTrue("$card: ${product.name}", page !== rice && waitFor {
                page.binding.includeProductDetails.txtProductName.text.startsWith(product.name!!) && page.binding.btnAddToCart.isShown
            })
            page.binding.btnAddToCart.performClick()
            assertTrue(waitFor { inBasket(product.id) })
            TestApp.navHost(AccountFlow.mainActivity()).navController.popBackStack()
            TestApp.idle()
        }
    }

    /** A compare card's save control shows its word and puts that product in the customer's wishlist. */
    @Test
    fun compareCardSavesItsProduct() {
        val pdp = openRice("9844400014")
        val compare = pdp.binding.includeCompareFMCG
        assertTrue(waitFor { compare.compare2 != null && pdp.binding.consLayoutCompare.visibility == View.VISIBLE })
        assertEquals(pdp.getString(R.string.pdp_save_later), compare.save2.txtSaveForLater.text.toString())
        compare.save2.clSaveForLater.performClick()
        assertTrue(waitFor { CartFlow.saved().contains(compare.compare2?.id) })
    }

    /** The shampoo has no other personal-care product to suggest: once the screen has loaded, no empty block shows. */
    @Test
    fun productWithoutFrequentItemsShowsNoFrequentBlock() {
        val pdp = Browse.openFmcg(TestApp.startMain(), "2003001")
        assertTrue(TestApp.waitUntil { pdp.binding.includeProductDetails.txtProductName.text.startsWith("Herbal Shampoo") })
        assertTrue(TestApp.waitUntil { TestApp.settled(pdp) })
        assertEquals(View.GONE, pdp.binding.consLayoutFrequent.visibility)
    }
}
