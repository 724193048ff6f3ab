package com.solvano.android

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.data.repository.Resource
import com.solvano.android.view.MainActivity
import com.solvano.stub.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives the app as it joins itself: the stand-in server, MainActivity, its nav host, and waits. */
object TestApp {

    /** The stand-in server, with the crash guard in place for the test that starts here. */
    fun server(): String {
        guard()
        return StubServer.start()
    }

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

    /** Runs the main looper; fails the test if the app threw on one of its threads since [guard]. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        check()
    }

    @Volatile private var crash: Throwable? = null

    /**
     * Crashlytics' handler ends the whole JVM on an uncaught exception (on a device only the app's
     * process would die), so the test takes the handler over and keeps the first one for [check].
     */
    fun guard() {
        crash = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = crash ?: e }
    }

    /** Fails the test if the app threw on another thread (coroutines on the main looper included). */
    fun check() = crash?.let { throw AssertionError("the app threw", it) }

    /**
     * True when no view model of [fragment] has a call in flight: each of their calls posts
     * Resource.Loading before it starts, so a screen whose calls chain one another is settled
     * only when none of its LiveData holds Loading.
     */
    fun settled(fragment: Fragment): Boolean = generateSequence<Class<*>>(fragment.javaClass) { it.superclass }
        .flatMap { it.declaredFields.asSequence() }
        .mapNotNull { f -> f.isAccessible = true; (f.get(fragment) as? Lazy<*>)?.takeIf { it.isInitialized() }?.value as? ViewModel }
        .flatMap { vm -> generateSequence<Class<*>>(vm.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }.map { f -> f.isAccessible = true; f.get(vm) } }
        .none { (it as? LiveData<*>)?.value is Resource.Loading }

    /**
     * A list row just laid out, with its pending data bindings run as the next frame would run
     * them on a device (its click listeners are bound then).
     */
    /** Row [position] of [list], laid out [height] pixels tall as the screen shows it, its bindings run. */
    fun row(list: RecyclerView, position: Int, height: Int = 4000): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return bound(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    fun bound(row: View): View = row.also { DataBindingUtil.getBinding<ViewDataBinding>(it)?.executePendingBindings() }

    fun navHost(activity: MainActivity): NavHostFragment =
        activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    fun currentFragment(activity: MainActivity): Fragment? =
        navHost(activity).childFragmentManager.primaryNavigationFragment
}
