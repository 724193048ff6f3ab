package com.solvano.android

import android.os.Looper
import android.view.MotionEvent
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

    /** The controller of the MainActivity last started: a test stops and starts it as the system does. */
    lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    fun startMain(): MainActivity {
        server()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idle()
        return activity
    }

    /** Runs the main looper until [done] holds; the app's calls run on real background threads. */
    fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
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

    /** The fragment last seen with no call in flight, and since when. */
    private var quiet: Pair<Fragment, Long>? = null

    /**
     * True when no view model of [fragment] has had a call in flight for a second: each of their
     * calls posts Resource.Loading before it starts, so a screen whose calls chain one another is
     * settled only when none of its LiveData holds Loading. Two calls on one LiveData (payment's
     * two redeemability checks each reload the basket) leave it at the first one's result, then
     * null, while the second is still in flight: hence the quiet second.
     */
    fun settled(fragment: Fragment): Boolean {
        val idle = generateSequence<Class<*>>(fragment.javaClass) { it.superclass }
            .flatMap { it.declaredFields.asSequence() }
            .mapNotNull { f -> f.isAccessible = true; (f.get(fragment) as? Lazy<*>)?.takeIf { it.isInitialized() }?.value as? ViewModel }
            .flatMap { vm -> generateSequence<Class<*>>(vm.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }.map { f -> f.isAccessible = true; f.get(vm) } }
            .none { (it as? LiveData<*>)?.value is Resource.Loading }
        val now = System.currentTimeMillis()
        quiet = if (!idle) null else quiet?.takeIf { it.first === fragment } ?: (fragment to now)
        return idle && now - quiet!!.second >= 1_000
    }

    /**
     * A list row just laid out, with its pending data bindings run as the next frame would run
     * them on a device (its click listeners are bound then).
     */
    /** Row [position] of [list], laid out [height] pixels tall as the screen shows it, its bindings run. */
    fun row(list: RecyclerView, position: Int, height: Int = 4000): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        // A row beyond the list's end (a horizontal strip's later tile) is scrolled to first.
        if (list.findViewHolderForAdapterPosition(position) == null) return list.scrollToPosition(position).let { row(list, position, height) }
        return bound(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    fun bound(row: View): View = row.also { DataBindingUtil.getBinding<ViewDataBinding>(it)?.executePendingBindings() }

    /**
     * A finger on the middle of [v], as the window hands it on: the next frames are laid out
     * first, [v] must show with a size, and the touch goes to its window's root, which passes it to
     * whatever is on top there.
     */
    fun touch(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        val name = if (v.id == View.NO_ID) v.toString() else v.resources.getResourceEntryName(v.id)
        check(v.isShown && v.width > 0 && v.height > 0) { "$name can't be touched: shown ${v.isShown}, ${v.width}x${v.height} px" }
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        idle()
    }

    /** Where [v] stands in its window once the frame is laid out: its top and bottom, in pixels. */
    fun span(v: View): IntRange {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        val y = IntArray(2).also { v.getLocationInWindow(it) }[1]
        return y until y + v.height
    }

    /** [upper] ends where [lower] begins or above it, as the screen shows them. */
    fun above(upper: View, lower: View) = span(upper).last < span(lower).first

    /** The views share one row: each one's height meets every other's. */
    fun oneRow(vararg vs: View) = vs.map { span(it) }.let { s -> s.maxOf { it.first } <= s.minOf { it.last } }

    /** The word [text] that lies on [control], in the frame the two share. */
    fun wordOn(control: View, text: String): android.widget.TextView =
        ArrayList<View>().also { (control.parent as View).findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single() as android.widget.TextView

    fun navHost(activity: MainActivity): NavHostFragment =
        activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    fun currentFragment(activity: MainActivity): Fragment? =
        navHost(activity).childFragmentManager.primaryNavigationFragment
}
