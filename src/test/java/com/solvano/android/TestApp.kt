package com.solvano.android

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.solvano.android.view.MainActivity
import com.solvano.stub.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives the app as it joins itself: the stand-in server, MainActivity, its nav host, and waits. */
object TestApp {

    fun server(): String = StubServer.start()

    fun startMain(): MainActivity {
        server()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    /** Runs the main looper until [done] holds; the app's calls run on real background threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            Thread.sleep(25)
        }
        return done()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun navHost(activity: MainActivity): NavHostFragment =
        activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    fun currentFragment(activity: MainActivity): Fragment? =
        navHost(activity).childFragmentManager.primaryNavigationFragment
}
