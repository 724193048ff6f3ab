package com.solvano.android.account

import androidx.viewpager.widget.ViewPager
import com.solvano.android.R
import com.solvano.android.account.AccountFlow.click
import com.solvano.android.account.AccountFlow.mainActivity
import com.solvano.android.account.AccountFlow.view
import com.solvano.android.account.AccountFlow.waitDest
import com.solvano.android.account.AccountFlow.waitFor
import com.solvano.android.util.PreferenceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Onboarding and the welcome screen, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun onboardingAdvancesThenSkipOpensWelcome() {
        AccountFlow.start()
        assertTrue(waitFor { (mainActivity().findViewById<ViewPager>(R.id.screenPager)?.adapter?.count ?: 0) > 1 })
        // The carousel moves on by itself every 3 s.
        assertTrue(waitFor { view<ViewPager>(R.id.screenPager).currentItem > 0 })
        click(R.id.skip)
        waitDest(R.id.welcomeFragment)
        assertFalse(PreferenceProvider(mainActivity()).isFirstTime)
    }

    @Test
    fun guestChoosesHindiAndContinuesAsGuest() {
        AccountFlow.welcome()
        click(R.id.rbHindi)
        assertEquals("hi-IN", PreferenceProvider(mainActivity()).appLanguage)

        // A first run with no config values: the in-code default store.
        click(R.id.txtGuest)
        waitDest(R.id.deliveryAddressFragment2)
        click(R.id.btnCancel)
        waitDest(R.id.homeFragment)
        val prefs = PreferenceProvider(mainActivity())
        assertTrue(prefs.isGuestUser)
        assertFalse(prefs.isLoggedIn)
        // The guest token and id are the ones customers/auth answered with.
        assertTrue(prefs.getAuthToken()!!.startsWith("Bearer "))
        assertTrue(prefs.getCustomerID()!!.startsWith("gu"))
    }
}
