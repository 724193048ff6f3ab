package com.solvano.android.account

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.view.MainActivity
import com.solvano.stub.StubServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The account tests' way through the app: the start, the welcome screen and an OTP login, by its own views. */
object AccountFlow {

    private lateinit var controller: ActivityController<MainActivity>

    /** The running MainActivity; the welcome and login screens recreate it, so always ask again. */
    fun mainActivity(): MainActivity = controller.get()

    fun start(): MainActivity {
        TestApp.server()
        // Android starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestApp.idle()
        return mainActivity()
    }

    fun dest(): Int? = TestApp.navHost(mainActivity()).navController.currentDestination?.id

    /** Runs the main looper and lets its clock move on (the screens post delayed steps) until [done]. */
    fun waitFor(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun waitDest(id: Int) =
        assertTrue("expected ${mainActivity().resources.getResourceEntryName(id)}, at ${dest()?.let { mainActivity().resources.getResourceEntryName(it) }}",
            waitFor { dest() == id })

    /** Where a login or guest start leads: the first delivery address screen (which may move on home by itself). */
    fun waitPastLogin() {
        val ok = waitFor { dest() == R.id.deliveryAddressFragment2 || dest() == R.id.homeFragment }
        assertTrue("at ${dest()?.let { mainActivity().resources.getResourceEntryName(it) }}", ok)
    }

    fun <T : View> view(id: Int): T = mainActivity().findViewById<T>(id)

    /** The text of the snackbar that shows, or null when none does. */
    fun snackbar(): String? = mainActivity().window.decorView
        .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    fun click(id: Int) {
        view<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** First run: onboarding, Skip, the welcome screen. */
    fun welcome(): MainActivity {
        start()
        waitFor { mainActivity().findViewById<View>(R.id.skip) != null }
        click(R.id.skip)
        waitDest(R.id.welcomeFragment)
        return mainActivity()
    }

    /** Welcome, then Login: the login screen, laid out. */
    fun loginScreen(): MainActivity {
        welcome()
        click(R.id.btnLogin)
        waitDest(R.id.loginFragment)
        assertTrue(waitFor { mainActivity().findViewById<View>(R.id.extMobileNumber) != null })
        return mainActivity()
    }

    /** The login screen, the mobile number, Get OTP: the OTP view is shown. */
    fun toOtp(mobile: String): MainActivity {
        loginScreen()
        type(R.id.extMobileNumber, mobile)
        click(R.id.btnLogin)
        assertTrue(waitFor { view<View>(R.id.viewOTP).visibility == View.VISIBLE })
        return mainActivity()
    }

    /** The Account tab of the bottom navigation. */
    fun account() {
        view<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_bottom_view)
            .selectedItemId = R.id.accountFragment
        waitDest(R.id.accountFragment)
    }

    /** The customer's profile as the stand-in shop server holds it (JSON text). */
    fun serverProfile(): String {
        val prefs = com.solvano.android.util.PreferenceProvider(mainActivity())
        return serverProfile(prefs.getCustomerID(), prefs.getAuthToken())
    }

    fun serverProfile(customerId: String?, token: String?): String {
        val c = java.net.URL(StubServer.url() + "/www.demostore.example/s/Sites-demostore-Site/dw/shop/v20_10/customers/" + customerId)
            .openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("Authorization", token)
        return if (c.responseCode == 200) c.inputStream.bufferedReader().readText() else "HTTP ${c.responseCode}"
    }

    /** The stand-in shop server's own record of a customer, with every attribute it stores. */
    fun serverCustomer(customerId: String?): Map<*, *> {
        val all = Class.forName("com.solvano.stub.Commerce").getDeclaredField("CUSTOMERS").apply { isAccessible = true }.get(null) as Map<*, *>
        return all[customerId] as Map<*, *>
    }

    /** A full OTP login with the code the stand-in SMS service sent; ends where the login leads. */
    fun login(mobile: String): MainActivity {
        toOtp(mobile)
        type(R.id.otpView, StubServer.otp(mobile))
        click(R.id.btnVerify)
        waitPastLogin()
        return mainActivity()
    }
}
