package com.solvano.android.checkout

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.R
import com.solvano.android.TestApp
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The address book from the account hub: list, set default (the store follows), delete. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderStandIn::class])
class AddressBookTest {

    @After
    fun tearDown() = stopKoin()

    private fun card(main: com.solvano.android.view.MainActivity) =
        Checkout.binding<com.solvano.android.databinding.FragmentAddressBookBinding>(main).txtAddressType.text.toString()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun setDefaultMovesTheStoreThenDelete() {
        Checkout.signIn("9822200601")
        Checkout.addAddress("Home", "Link Road, Andheri", "Mumbai", "400053", true)
        Checkout.addAddress("Work", "Station Road, Thane", "Thane", "400601", false)
        Checkout.addAddress("Other", "MG Road, Thane", "Thane", "400602", false)
        val main = Checkout.startHome()
        Checkout.accountMenu(main, R.id.layoutAddressBook)
        val list = main.findViewById<RecyclerView>(R.id.rvBookAddress)
        assertTrue(Checkout.waitFor { list.adapter?.itemCount == 2 && list.childCount == 2 })
        assertEquals("Home", card(main))
        // The heading reads light on the bar's fill; a row shows its name, then its address, then Edit and Remove.
        val book = Checkout.binding<com.solvano.android.databinding.FragmentAddressBookBinding>(main)
        val bar = (book.appBar.background as com.google.android.material.shape.MaterialShapeDrawable).fillColor!!.defaultColor
        val contrast = androidx.core.graphics.ColorUtils.calculateContrast(book.txtTitle.currentTextColor, bar)
        assertTrue("heading $contrast:1", book.txtTitle.isShown && contrast >= 4.5)
        val row = TestApp.bound(list.getChildAt(0))
        val (name, address, edit, remove) = listOf(R.id.txtName, R.id.txtAddress, R.id.txtEdit, R.id.txtRemove).map { row.findViewById<TextView>(it) }
        assertTrue(name.text.isNotEmpty() && TestApp.above(name, address) && TestApp.above(address, edit) && TestApp.above(address, remove))

        // Work becomes the default; the geocoder puts Station Road in Thane, so the Thane store follows.
        GeocoderStandIn.at = doubleArrayOf(19.186, 72.975)
        val makeDefault = list.getChildAt(0).findViewById<TextView>(R.id.cbDefault)
        assertEquals("Make this my default address", makeDefault.text.toString())
        TestApp.touch(makeDefault)
        Checkout.confirm()
        assertTrue(Checkout.waitFor { Checkout.prefs().getStoreId() == "S102" })
        assertTrue(Checkout.serverGet("customers/{id}/addresses/Work").contains("\"preferred\":true"))

        // Remove the address listed second.
        assertTrue(Checkout.waitFor { list.adapter?.itemCount == 2 && card(main) == "Work" })
        TestApp.touch(TestApp.bound(list.getChildAt(1)).findViewById(R.id.txtRemove))
        Checkout.confirm()
        assertTrue(Checkout.waitFor { list.adapter?.itemCount == 1 })
        assertFalse(Checkout.serverGet("customers/{id}/addresses").contains("\"Other\""))
    }

    /** The address book, its default address removed elsewhere: the book, shown again on the way back from the edit screen, lists both addresses and no default card. */
    @Test
    fun defaultRemovedElsewhereListsBothOnReturn() {
        Checkout.signIn("9822200603")
        Checkout.addAddress("Home", "Link Road, Andheri", "Mumbai", "400053", true)
        Checkout.addAddress("Work", "Station Road, Thane", "Thane", "400601", false)
        val main = Checkout.startHome()
        Checkout.accountMenu(main, R.id.layoutAddressBook)
        assertTrue(Checkout.waitFor { main.findViewById<RecyclerView>(R.id.rvBookAddress).adapter?.itemCount == 1 && card(main) == "Home" })
        // Home stops being the default elsewhere (a PATCH, which HttpURLConnection can't send).
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().header("Authorization", Checkout.prefs().getAuthToken()!!).patch("{\"preferred\":false}".toRequestBody())
            .url(com.solvano.stub.StubServer.start() + "/www.demostore.example/s/Sites-demostore-Site/dw/shop/v20_10/customers/${Checkout.prefs().getCustomerID()}/addresses/Home").build()).execute().close()
        Checkout.binding<com.solvano.android.databinding.FragmentAddressBookBinding>(main).txtDefaultEdit.performClick()
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.editDeliveryAddressFragment })
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.addressBookFragment && main.findViewById<RecyclerView>(R.id.rvBookAddress).adapter?.itemCount == 2 })
        assertFalse(Checkout.binding<com.solvano.android.databinding.FragmentAddressBookBinding>(main).cardDefault.isShown)
    }

    /** The address book with no address yet: the empty state's add button, worded as the other one, opens the
     * new-address form; on a phone its fields and address types have their words, and Work chosen
     * by a finger reaches the server. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun noAddressOffersItsOwnAddButton() {
        Checkout.signIn("9822200602")
        val main = Checkout.startHome()
        Checkout.accountMenu(main, R.id.layoutAddressBook)
        val book = Checkout.binding<com.solvano.android.databinding.FragmentAddressBookBinding>(main)
        assertTrue(Checkout.waitFor { book.layoutParent2.isShown })
        assertFalse(book.layoutParent.isShown)
        assertTrue(book.btnAddNewAddress2.isShown)
        assertEquals("Add new address", book.btnAddNewAddress2.text.toString())
        assertEquals(book.btnAddNewAddress.text.toString(), book.btnAddNewAddress2.text.toString())
        book.btnAddNewAddress2.performClick()
        TestApp.idle()
        assertTrue(Checkout.waitFor { Checkout.dest(main) == R.id.editDeliveryAddressFragment })
        val form = Checkout.binding<com.solvano.android.databinding.FragmentEditAddressBookBinding>(main)
        assertEquals(listOf("Add new address", "Full name", "Flat / house no.", "Building, street, area", "Pincode", "Mobile number", "Address type", "Home", "Work", "Friends/Family"),
            form.run { listOf(txtTitle, txtName, txtFlat, txtBuilding, txtPincode, txtMobile, txtAddressType, txtHome, txtWork, txtFamily) }.map { it.text.toString() })
        form.extName.setText("Asha Rao")
        form.extFlat.setText("4")
        form.extBuilding.requestFocus()
        form.extBuilding.setText("Station Road, Thane")
        finger(form.ivCloseLocation) // Clear, shown while the field has focus, empties it
        assertEquals("", form.extBuilding.text.toString())
        form.extBuilding.setText("Station Road, Thane")
        form.extBuilding.clearFocus()
        assertTrue(Checkout.waitFor { form.btnSave.isEnabled })
        finger(form.txtWork)
        finger(form.btnSave)
        assertTrue(Checkout.waitFor { Checkout.serverGet("customers/{id}/addresses").contains("\"Work\"") })
    }

    /** A finger on [v] once the form has scrolled it onto the screen. */
    private fun finger(v: android.view.View) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        TestApp.touch(v)
    }
}
