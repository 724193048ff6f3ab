/*
 * Edits an address from the address book and checks that the change reaches the stub server. The
 * customer has a default Home and a Work address. The test taps Edit on the Work row and waits for
 * the form to load. It changes the flat to 7B, saves, and polls the server's Work address.
 */
package com.solvano.android.checkout

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.R
import com.solvano.android.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Editing a delivery address from the address book; the change reaches the customer's account. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderStandIn::class])
class EditAddressTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun editedFlatReachesTheServer() {
        Checkout.signIn("9822200701")
        Checkout.addAddress("Home", "Link Road, Andheri", "Mumbai", "400053", true)
        Checkout.addAddress("Work", "Station Road, Thane", "Thane", "400601", false)
        val main = Checkout.startHome()
        Checkout.accountMenu(main, R.id.layoutAddressBook)
        val list = main.findViewById<RecyclerView>(R.id.rvBookAddress)
        // Two addresses but one row: the preferred Home sits in the default card. childCount 1
        // makes sure the row is laid out before it is touched.
        assertTrue(Checkout.waitFor { list.adapter?.itemCount == 1 && list.childCount == 1 })
        TestApp.touch(TestApp.bound(list.getChildAt(0)).findViewById(R.id.txtEdit))
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.editDeliveryAddressFragment })
        // Looks the field up afresh on each call, so it always reads the form now on screen.
        val flat = { main.findViewById<EditText>(R.id.extFlat) }
        // addAddress gives every address address1 "1", so this value shows the form has loaded the
        // address.
        assertTrue(Checkout.waitFor { flat().text.toString() == "1" })
        assertEquals("Edit address", main.findViewById<android.widget.TextView>(R.id.txtTitle).text.toString())
        flat().setText("7B")
        // Save must turn enabled after the edit before it can be clicked.
        assertTrue(Checkout.waitFor { main.findViewById<View>(R.id.btnSave).isEnabled })
        main.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(Checkout.waitFor { Checkout.serverGet("customers/{id}/addresses/Work").contains("\"address1\":\"7B\"") })
    }
}
