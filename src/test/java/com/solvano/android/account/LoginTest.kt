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
import com.solvano.android.account.AccountFlow.m
import com.solvano.android.account.AccountFlow.type
import com.solvano.android.account.AccountFlow.view
import com.solvano.android.account.AccountFlow.waitDest
import com.solvano.android.account.AccountFlow.waitFor
import com.solvano.android.util.PreferenceProvider
import com.solvano.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A4 OTP login (with A13's login event), its refusals, and A5's chain after the sign-in SDK. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [com.solvano.android.checkout.GeocoderStandIn::class]) // the seeded customer's address is geocoded

class LoginTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun otpLoginSignsInTheCustomerAndTracksIt() {
        AccountFlow.login("9876543210")
        val prefs = PreferenceProvider(m())
        assertTrue(prefs.isLoggedIn)
        assertEquals("abAshaVerma0001", prefs.getCustomerID())
        assertEquals("9876543210", prefs.getMobileNumber())
        assertTrue(waitFor {
            StubServer.events().any { it.toString().contains("USER_LOGIN_TRACK") && it.toString().contains("9876543210") }
        })
    }

    @Test
    fun wrongOtpIsRefused() {
        AccountFlow.toOtp("9811100001")
        type(R.id.otpView, if (StubServer.otp("9811100001") == "000000") "111111" else "000000")
        click(R.id.btnVerify)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "OTP Mismatch" })
        assertEquals(View.VISIBLE, view<View>(R.id.viewOTP).visibility)
        assertFalse(PreferenceProvider(m()).isLoggedIn)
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
        AccountFlow.welcome()
        click(R.id.btnLogin)
        waitDest(R.id.loginFragment)
        assertTrue(waitFor { m().findViewById<View>(R.id.ivGoogle) != null })
        // What the Google sign-in activity hands back; the app's own chain runs from here.
        val account = GoogleSignInAccount.zaa("g-ext-77", null, "asha@example.com", null, null, null, null, 0L, "g-ext-77", emptySet<com.google.android.gms.common.api.Scope>())
        TestApp.currentFragment(m())!!.onActivityResult(91, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        // No customer has this Google profile yet: the number must be verified first.
        assertTrue(waitFor { view<View>(R.id.clSocialMedia).visibility == View.GONE })

        type(R.id.extMobileNumber, "9811100003")
        click(R.id.btnLogin)
        assertTrue(waitFor { view<View>(R.id.viewOTP).visibility == View.VISIBLE })
        type(R.id.otpView, StubServer.otp("9811100003"))
        click(R.id.btnVerify)
        AccountFlow.waitPastLogin()
        assertTrue(PreferenceProvider(m()).isLoggedIn)
        // The new customer now carries the Google profile (attributes the profile JSON leaves out).
        val customer = AccountFlow.serverCustomer(PreferenceProvider(m()).getCustomerID())
        assertEquals("g-ext-77", customer["c_googleExternalID"])
        assertEquals("asha@example.com", customer["c_googleEmail"])
    }
}
