package com.solvano.android.checkout

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.util.PreferenceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The store locator from the account hub: stores by distance from the saved address, call, directions. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderStandIn::class])
class StoreLocatorTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun storesNearTheSavedAddressThenCallAndDirections() {
        val main = TestApp.startMain()
        PreferenceProvider(main).setAddress("Linking Road, Thane")
        GeocoderStandIn.at = doubleArrayOf(19.19, 72.97)
        main.findViewById<BottomNavigationView>(R.id.nav_bottom_view).selectedItemId = R.id.accountFragment
        TestApp.idle()
        main.findViewById<TextView>(R.id.txtStoreLocator).performClick()
        TestApp.idle()
        val list = main.findViewById<RecyclerView>(R.id.recycler_view_store)
        assertTrue(Checkout.waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        val row = Checkout.row(list, 0)
        // Thane is the nearest of the stand-in server's stores to that point.
        assertEquals("Thane Station", row.findViewById<TextView>(R.id.tv_address).text.toString())

        row.findViewById<TextView>(R.id.tv_phone).performClick()
        TestApp.idle()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:2240001020", dial.dataString)

        row.findViewById<TextView>(R.id.txt_click).performClick()
        TestApp.idle()
        val maps = shadowOf(main).nextStartedActivity
        assertEquals("https://www.google.co.in/maps/dir/19.19,72.97/19.186,72.975", maps.dataString)

        // A finger on Clear empties the search field; Back shows its arrow and leaves for the account hub.
        list.requestLayout() // the next frame puts the list back where the screen has it (Checkout.row laid it out at the top)
        val field = main.findViewById<TextView>(R.id.editText_location)
        assertEquals("Linking Road, Thane", field.text.toString())
        TestApp.touch(main.findViewById(R.id.iv_close_location))
        assertEquals("", field.text.toString())
        val back = main.findViewById<ImageView>(R.id.back_storeLocator)
        assertNotNull(back.drawable)
        TestApp.touch(back)
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.accountFragment })
    }
}
