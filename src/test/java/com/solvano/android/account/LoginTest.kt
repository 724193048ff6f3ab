package com.solvano.android.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.account.AccountFlow.click
import com.solvano.android.account.AccountFlow.mainActivity
import com.solvano.android.account.AccountFlow.type
import com.solvano.android.account.AccountFlow.view
import com.solvano.android.account.AccountFlow.waitDest
import com.solvano.android.account.AccountFlow.waitFor
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.solvano.android.util.MyFirebaseMessagingService
import com.solvano.android.util.PreferenceProvider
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** OTP login (with its login event), its refusals, and the chain after the sign-in SDK. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [com.solvano.android.checkout.GeocoderStandIn::class]) // the seeded customer's address is geocoded

class LoginTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun otpLoginSignsInTheCustomerAndTracksIt() {
        // FCM hands the app its token; the login event carries it.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("fcm-token-1")
        AccountFlow.login("9876543210")
        val prefs = PreferenceProvider(mainActivity())
        assertTrue(prefs.isLoggedIn)
        assertEquals("abAshaVerma0001", prefs.getCustomerID())
        assertEquals("9876543210", prefs.getMobileNumber())
        assertTrue(waitFor {
            StubServer.events().any { it.toString().contains("USER_LOGIN_TRACK") && it.toString().contains("9876543210") }
        })
        val event = StubServer.events().last { it.toString().contains("USER_LOGIN_TRACK") }["body"] as Map<*, *>
        assertEquals("fcm-token-1", event["Device_Token"])
    }

    @Test
    fun wrongOtpIsRefusedThenTheRightOneLogsIn() {
        AccountFlow.toOtp("9811100001")
        type(R.id.otpView, if (StubServer.otp("9811100001") == "000000") "111111" else "000000")
        click(R.id.btnVerify)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "OTP Mismatch" })
        assertEquals(View.VISIBLE, view<View>(R.id.viewOTP).visibility)
        assertFalse(PreferenceProvider(mainActivity()).isLoggedIn)
        assertTrue(view<View>(R.id.btnVerify).isEnabled)
        type(R.id.otpView, StubServer.otp("9811100001"))
        click(R.id.btnVerify)
        AccountFlow.waitPastLogin()
        assertTrue(PreferenceProvider(mainActivity()).isLoggedIn)
    }

    @Test
    fun smsConsentFillsTheOtpAndLogsIn() {
        AccountFlow.toOtp("9811100004")
        // Play services' SMS_RETRIEVED broadcast with the consent screen's intent; its sender
        // holds the permission the receivers ask for.
        shadowOf(mainActivity().application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        val consent = Intent("com.google.android.gms.auth.api.phone.USER_CONSENT")
        mainActivity().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        TestApp.idle()
        val started = shadowOf(mainActivity()).nextStartedActivityForResult
        assertEquals(consent.action, started.intent.action)
        // The user allows it: the message comes back and its code is verified.
        shadowOf(mainActivity()).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is ${StubServer.otp("9811100004")}"))
        AccountFlow.waitPastLogin()
        assertTrue(PreferenceProvider(mainActivity()).isLoggedIn)
    }

    /** On a phone the Facebook and Google buttons show their words, and a finger on each word starts its sign-in. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun facebookAndGoogleButtonsShowTheirWordsAndStartTheirSignIns() {
        AccountFlow.loginScreen()
        // Each word fits whole on its button, and a finger on the word reaches the button.
        fun touchWord(w: String, button: Int) {
            val word = ArrayList<View>().also { view<View>(R.id.clSocialMedia).findViewsWithText(it, w, View.FIND_VIEWS_WITH_TEXT) }.single() as TextView
            assertTrue("$w fits on its button", word.paint.measureText(w) < view<View>(button).width)
            TestApp.touch(word)
        }
        touchWord("Facebook", R.id.ivFacebook)
        // Facebook's server can't be reached here: the SDK's login activity starting is the end.
        assertEquals(FacebookActivity::class.java.name, shadowOf(mainActivity()).nextStartedActivity?.component?.className)
        touchWord("Google", R.id.ivGoogle)
        // With no Play services here, the Google sign-in client's intent is its NO_IMPL one.
        assertEquals("com.google.android.gms.auth.NO_IMPL", shadowOf(mainActivity()).nextStartedActivity?.action)
    }

    /** On a phone both closes show "Close" and a finger on it closes: the OTP view's lets a new user in as a guest,
     * and the login screen that home's heart opens for a guest goes back home. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun closeWordsCloseTheLoginAndOtpViews() {
        fun touchClose(control: Int) {
            val close = view<View>(control)
            val word = TestApp.wordOn(close, "Close")
            TestApp.touch(word)
            assertTrue("Close fits on its control", word.paint.measureText("Close") < close.width)
        }
        AccountFlow.toOtp("9811100005")
        touchClose(R.id.ivCloseOTP)
        AccountFlow.waitPastLogin()
        assertTrue(PreferenceProvider(mainActivity()).isGuestUser)
        mainActivity().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_bottom_view).selectedItemId = R.id.homeFragment
        waitDest(R.id.homeFragment)
        click(R.id.tvFavorite)
        waitDest(R.id.loginFragment)
        assertTrue(waitFor { mainActivity().findViewById<View>(R.id.ivClose) != null })
        touchClose(R.id.ivClose)
        waitDest(R.id.homeFragment)
    }

    @Test
    fun googleAccountLinkedEarlierLogsIn() {
        AccountFlow.loginScreen()
        // What an earlier Google login's link left on the seeded customer.
        @Suppress("UNCHECKED_CAST")
        (AccountFlow.serverCustomer("abAshaVerma0001") as MutableMap<String, Any?>)["c_googleExternalID"] = "g-ext-88"
        val account = GoogleSignInAccount.zaa("g-ext-88", null, "asha@example.com", null, null, null, null, 0L, "g-ext-88", emptySet<com.google.android.gms.common.api.Scope>())
        TestApp.currentFragment(mainActivity())!!.onActivityResult(91, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        AccountFlow.waitPastLogin()
        assertEquals("abAshaVerma0001", PreferenceProvider(mainActivity()).getCustomerID())
    }

    @Test
    fun customerWithNoPreferredAddressGetsPastLogin() {
        AccountFlow.toOtp("9876543210")
        // The seeded customer's address, no longer preferred (as a PATCH can leave it).
        @Suppress("UNCHECKED_CAST")
        val addresses = AccountFlow.serverCustomer("abAshaVerma0001")["addresses"] as List<MutableMap<String, Any?>>
        addresses.forEach { it["preferred"] = false }
        try {
            type(R.id.otpView, StubServer.otp("9876543210"))
            click(R.id.btnVerify)
            AccountFlow.waitPastLogin()
        } finally {
            addresses.forEach { it["preferred"] = true }
        }
    }

    @Test
    fun resendOtpOnlyOnceTheCountdownEnds() {
        AccountFlow.toOtp("9811100002")
        val first = StubServer.otp("9811100002")
        click(R.id.txtResendOTP)
        waitFor(1_000) { false }
        assertEquals(first, StubServer.otp("9811100002"))
        // The countdown (60 s from remote config) shows on the resend link; at its end it resends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("00:01", view<TextView>(R.id.txtResendOTP).text.toString())
        click(R.id.txtResendOTP)
        assertTrue(waitFor { StubServer.otp("9811100002") != first })
    }

    @Test
    fun googleAccountWithoutProfileVerifiesNumberThenLinks() {
        AccountFlow.loginScreen()
        // What the Google sign-in activity hands back; the app's own chain runs from here.
        val account = GoogleSignInAccount.zaa("g-ext-77", null, "asha@example.com", null, null, null, null, 0L, "g-ext-77", emptySet<com.google.android.gms.common.api.Scope>())
        TestApp.currentFragment(mainActivity())!!.onActivityResult(91, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        // No customer has this Google profile yet: the number must be verified first.
        assertTrue(waitFor { view<View>(R.id.clSocialMedia).visibility == View.GONE })

        type(R.id.extMobileNumber, "9811100003")
        click(R.id.btnLogin)
        assertTrue(waitFor { view<View>(R.id.viewOTP).visibility == View.VISIBLE })
        type(R.id.otpView, StubServer.otp("9811100003"))
        click(R.id.btnVerify)
        AccountFlow.waitPastLogin()
        assertTrue(PreferenceProvider(mainActivity()).isLoggedIn)
        // The new customer now carries the Google profile (attributes the profile JSON leaves out).
        val customer = AccountFlow.serverCustomer(PreferenceProvider(mainActivity()).getCustomerID())
        assertEquals("g-ext-77", customer["c_googleExternalID"])
        assertEquals("asha@example.com", customer["c_googleEmail"])
    }
}
