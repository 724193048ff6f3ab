package com.solvano.android.account

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.account.AccountFlow.account
import com.solvano.android.account.AccountFlow.click
import com.solvano.android.account.AccountFlow.mainActivity
import com.solvano.android.account.AccountFlow.view
import com.solvano.android.account.AccountFlow.serverProfile
import com.solvano.android.account.AccountFlow.snackbar
import com.solvano.android.account.AccountFlow.type
import com.solvano.android.account.AccountFlow.waitDest
import com.solvano.android.account.AccountFlow.waitFor
import com.solvano.android.util.Constants
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.view.MainActivity
import com.solvano.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account hub and what it opens, as a logged-in customer. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * Koin's context is global to the JVM, so it is stopped after each test to let the next test's
     * app start a fresh one.
     */
    @After
    fun tearDown() = stopKoin()

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * Presses OK on the newest dialog and then idles, so the dialog's action runs and any crash on
     * another thread fails the test here. If the newest dialog is not an AlertDialog, the cast
     * throws.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idle()
    }

    @Test
    fun hubShowsTheCustomerAndRegistersLoyalty() {
        AccountFlow.login("9811100010")
        // Login can end on the delivery address screen or on home; selecting the Account tab works
        // from either.
        account()
        // A new customer is not in the loyalty programme: the hub registers it and shows the points.
        assertTrue(waitFor { text(R.id.txtLoyaltyPts).endsWith("loyalty points") })
        assertEquals("V 1.7.19 (125)", text(R.id.txtAppVersion))
        click(R.id.layoutAddressBook)
        waitDest(R.id.addressBookFragment)
    }

    @Test
    fun switchingToHindiRestartsTheAppInHindi() {
        AccountFlow.login("9811100011")
        account()
        val spinner = view<Spinner>(R.id.spnAccount)
        // The spinner gets a touch-down first, as a user's pick would, and only then is given
        // index 1, the Hindi entry these assertions expect.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        spinner.setSelection(1)
        // Changing the language starts a new activity, which Robolectric records but does not
        // launch; this waits until the start has been recorded.
        val next = waitFor { shadowOf(mainActivity()).nextStartedActivity != null }
        assertTrue(next)
        assertEquals("hi-IN", PreferenceProvider(mainActivity()).appLanguage)
        assertTrue(serverProfile().contains("hi-IN"))
        // The restart is built by hand from the current intent, so the check reads the locale that
        // a fresh activity actually gets.
        val restarted = Robolectric.buildActivity(MainActivity::class.java, mainActivity().intent).setup().get()
        assertEquals("hi", restarted.resources.configuration.locales[0].language)
        assertEquals("मेरा खाता", restarted.getString(R.string.my_account))
    }

    @Test
    fun logoutTracksAndReturnsToWelcome() {
        AccountFlow.login("9811100012")
        account()
        click(R.id.btnLogout)
        confirm()
        waitDest(R.id.welcomeFragment)
        assertFalse(PreferenceProvider(mainActivity()).isLoggedIn)
        // The logout event is sent in the background after the screen has already changed, so the
        // test polls the server's events for it.
        assertTrue(waitFor { StubServer.events().any { it.toString().contains("USER_LOGOUT_TRACK") && it.toString().contains("9811100012") } })
    }

    @Test
    fun deleteAccountRemovesTheCustomerAndLogsOut() {
        AccountFlow.login("9811100013")
        account()
        val prefs = PreferenceProvider(mainActivity())
        // The id and token are read before the delete, so the same credentials can ask the server
        // again once the app has logged out.
        val id = prefs.getCustomerID()
        val token = prefs.getAuthToken()
        assertTrue(serverProfile(id, token).contains("9811100013"))
        click(R.id.txtDeleteAccount)
        confirm()
        waitDest(R.id.welcomeFragment)
        assertFalse(PreferenceProvider(mainActivity()).isLoggedIn)
        assertEquals("HTTP 404", serverProfile(id, token))
    }

    @Test
    fun deleteAccountThatFailsKeepsTheUserLoggedIn() {
        AccountFlow.login("9811100019")
        account()
        // The customer is already gone on the server, so the app's delete gets HTTP 404.
        val c = java.net.URL(StubServer.url() + "/www.demostore.example/s/-/dw/data/v23_2/customer_lists/vishalmegamart/customers/" +
            PreferenceProvider(mainActivity()).getCustomerNo()).openConnection() as java.net.HttpURLConnection
        // The customer is removed straight from the server's data API, and the 204 shows it is
        // gone before the app tries its own delete.
        c.requestMethod = "DELETE"
        assertEquals(204, c.responseCode)
        click(R.id.txtDeleteAccount)
        confirm()
        val error = mainActivity().getString(R.string.error_message)
        assertTrue(waitFor { snackbar() == error })
        // This moves the looper clock three seconds ahead, so any delayed step that would leave
        // the screen has already run when the destination is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)) // past the toast's and logout's delays
        assertEquals(R.id.accountFragment, AccountFlow.dest())
        assertTrue(PreferenceProvider(mainActivity()).isLoggedIn)
    }

    @Test
    fun contactUsOpensTheWebPageAndIsTracked() {
        AccountFlow.login("9811100014")
        account()
        click(R.id.txtContactUs)
        waitDest(R.id.aboutUsFragment)
        val prefs = PreferenceProvider(mainActivity())
        assertEquals(mainActivity().getString(R.string.customer_support), TestApp.currentFragment(mainActivity())!!.requireView().findViewById<Toolbar>(R.id.toolbar).title)
        // The support page is the fixed URL with the customer number appended, read from the same
        // preferences the app uses.
        assertEquals(Constants.CONTACT_US_URL + "&customerNo=" + prefs.getCustomerNo(),
            shadowOf(view<WebView>(R.id.webview)).lastLoadedUrl)
        assertTrue(waitFor { StubServer.events().any { it.toString().contains("MENU_CONTACT_US_TRACK") && it.toString().contains("9811100014") } })
    }

    /** Customer [mobile] edits the profile (name, email, male, born 12 May 1990) and saves it: back on the account screen. */
    private fun saveProfile(mobile: String, name: String, mail: String) {
        AccountFlow.login(mobile)
        account()
        click(R.id.txtProfileEdit)
        waitDest(R.id.profileFragment)
        assertTrue(waitFor { view<View>(R.id.layoutProfileMain).visibility == View.VISIBLE })
        type(R.id.et_profile_name, name)
        type(R.id.et_profile_mail, mail)
        click(R.id.rbMale)
        click(R.id.et_profile_dob)
        val dp = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months start at zero, so 4 means May. The server stores the date
        // unpadded, as 1990-5-12, which is what the profile test looks for.
        dp.updateDate(1990, 4, 12)
        dp.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idle() // the dialog hands the date on through its handler
        click(R.id.btnProfileSave)
        waitDest(R.id.accountFragment)
    }

    @Test
    fun profileEditIsSavedOnTheServer() {
        saveProfile("9811100015", "Ravi Kumar Rao", "ravi@example.com")
        val profile = serverProfile()
        // The full name is saved split up: "Ravi" and "Kumar Rao" are each looked for separately
        // in the server's JSON.
        assertTrue(profile, profile.contains("Ravi") && profile.contains("Kumar Rao") && profile.contains("1990-5-12") && profile.contains("ravi@example.com"))
        assertEquals("Ravi Kumar Rao", PreferenceProvider(mainActivity()).userName)
    }

    @Test
    fun profileTakesAnEmailOnASubdomain() {
        // The email address has a dot in its domain part, and the check is that the server
        // received it unchanged.
        saveProfile("9811100017", "Ravi Rao", "ravi@mail.example.com")
        assertTrue(serverProfile().contains("ravi@mail.example.com"))
    }

    @Test
    fun notificationSwitchUpdatesThePreference() {
        AccountFlow.login("9811100016")
        account()
        click(R.id.layoutNotification)
        waitDest(R.id.notificationFragment)
        // The login sent WhatsApp and SMS/email consent as ticked.
        assertTrue(waitFor { view<SwitchCompat>(R.id.switchAll).isChecked })
        click(R.id.switch_whats_app)
        // Spaces are stripped from the profile JSON, so the match does not depend on how the
        // server formats it.
        assertTrue(waitFor { serverProfile().replace(" ", "").contains("\"c_vmmWhatsappNotification\":false") })
    }
}
