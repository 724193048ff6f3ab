package com.solvano.android.cart

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.account.AccountFlow
import com.solvano.android.account.AccountFlow.waitFor
import com.solvano.android.cart.CartFlow.count
import com.solvano.android.cart.CartFlow.rowWith
import com.solvano.android.view.savedItems.SavedItemsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Saved items from the server; Add to cart moves one to the basket, the bin removes one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class SavedItemsTest {

    @After
    fun tearDown() {
        stopKoin()
        TestApp.check()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun savedItemsMoveToCartAndRemove() {
        CartFlow.login("9833300003")
        CartFlow.save("3001001")
        CartFlow.save("2001002-1")
        AccountFlow.click(R.id.tvFavorite)
        AccountFlow.waitDest(R.id.savedItemsFragment)
        val saved = TestApp.currentFragment(AccountFlow.mainActivity()) as SavedItemsFragment
        val grid = saved.binding.rvSavedItems
        assertTrue(waitFor { count(grid) == 2 })
        // The toolbar and the count come before the list (the frame laid out).
        assertTrue(TestApp.above(saved.binding.toolbar, saved.binding.txtProductsCount) && TestApp.above(saved.binding.txtProductsCount, grid) && grid.height > 0)
        assertEquals("Non-Stick Frying Pan 24 cm", rowWith(grid, "ChefMate").findViewById<android.widget.TextView>(R.id.txtSavedProductName).text.toString())

        TestApp.touch(rowWith(grid, "ChefMate").findViewById(R.id.btnAddCart))
        assertTrue(waitFor { CartFlow.basket().productItems.orEmpty().any { it.productId?.startsWith("3001001") == true } })
        assertTrue(waitFor { CartFlow.saved() == listOf("2001002-1") })
        assertTrue(waitFor { count(grid) == 1 })

        // The bin is red with "Remove" on it (not the grey close circle); a finger on the word asks to remove.
        val bin = rowWith(grid, "Golden Harvest").findViewById<android.widget.ImageView>(R.id.ivDeleteItem)
        val word = TestApp.wordOn(bin, "Remove")
        assertEquals(bin.context.getColor(R.color.red), (bin.drawable as android.graphics.drawable.ColorDrawable).color)
        assertTrue(bin.contentDescription == "Remove item")
        TestApp.touch(word)
        assertTrue(word.paint.measureText("Remove") < bin.width)
        TestApp.touch((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(waitFor { CartFlow.saved().isEmpty() })
        assertTrue(waitFor { saved.binding.layoutEmpty.visibility == View.VISIBLE })
        assertEquals(0, count(grid))
    }

    /** Saved items for apparel: a saved shirt's Add to cart opens the variants sheet; the size chosen there goes to the basket and the shirt leaves the list. */
    @Test
    fun savedShirtMovesToCartThroughTheSheet() {
        CartFlow.login("9833300013")
        CartFlow.save("1001001-blue-M")
        AccountFlow.click(R.id.tvFavorite)
        AccountFlow.waitDest(R.id.savedItemsFragment)
        val grid = (TestApp.currentFragment(AccountFlow.mainActivity()) as SavedItemsFragment).binding.rvSavedItems
        assertTrue(waitFor { count(grid) == 1 })

        // The sheet's close puts it away; Add to cart opens it again.
        TestApp.touch(CartFlow.row(grid, 0).findViewById(R.id.btnAddCart))
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        CartFlow.closeDialog()
        TestApp.touch(CartFlow.row(grid, 0).findViewById(R.id.btnAddCart))
        CartFlow.addFromSheet("L")
        assertTrue(waitFor { CartFlow.basket().productItems.orEmpty().map { it.productId } == listOf("1001001-blue-L") })
        assertTrue(waitFor { CartFlow.saved().isEmpty() })
    }
}
