/*
 * Checks the first-run delivery address screen for a signed-in customer with no address who is on
 * store DFLT. The customer fills the form, chooses Work and saves. The app must then reach home,
 * store the address on the stub server and switch the store to S101. GeocoderStandIn supplies
 * fixed coordinates, so the store the app picks is predictable.
 */
package com.solvano.android.checkout

import android.widget.EditText
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A signed-in customer without an address starts on the first delivery address screen; the store follows the address saved. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderStandIn::class])
class DeliveryAddressTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun firstAddressReachesTheCustomerMovesTheStoreAndLeadsHome() {
        Checkout.signIn("9822200801")
        // A new customer is on the in-code default store (Bengaluru); the geocoder puts the address in Andheri, Mumbai.
        Checkout.prefs().setStoreId("DFLT")
        GeocoderStandIn.at = doubleArrayOf(19.1364, 72.8296)
        val main = TestApp.startMain()
        assertTrue(Checkout.waitFor { dest(main) == R.id.deliveryAddressFragment2 })
        main.findViewById<EditText>(R.id.extName).setText("Asha Rao")
        main.findViewById<EditText>(R.id.extFlat).setText("12")
        main.findViewById<EditText>(R.id.extBuilding).setText("MG Road")
        main.findViewById<EditText>(R.id.extPincode).setText("400050")
        main.findViewById<android.view.View>(R.id.txtWork).performClick()
        main.findViewById<android.view.View>(R.id.btnSave).performClick()
        assertTrue(Checkout.waitFor { dest(main) == R.id.homeFragment })
        val addresses = Checkout.serverGet("customers/{id}/addresses")
        // The joined address line is matched exactly, double space included; the assertion message
        // is the whole address list, so a failure prints what the server holds.
        assertTrue(addresses, addresses.contains("\"12, MG Road -  - 400050\"") && addresses.contains("\"Work\"") && addresses.contains("\"Mumbai\""))
        // S101 is also what signIn sets, so this only counts because the test replaced it with
        // DFLT first.
        assertEquals("S101", Checkout.prefs().getStoreId())
    }

    private fun dest(main: MainActivity) = TestApp.navHost(main).navController.currentDestination?.id
}
