package com.solvano.android.start

import android.graphics.Bitmap
import android.graphics.Canvas
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.view.MainActivity
import com.solvano.android.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's start as a first run sees it: App, SplashActivity, MainActivity, and the screen the start
 * code routes a first run to. Also the README's start command: it prints what it reached and saves a
 * PNG of that screen (path in the system property start.png, default target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun firstRunReachesOnboardingWithServerContent() {
        TestApp.server()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val nav = TestApp.navHost(main).navController
        assertEquals(R.id.onboardingFragment, nav.currentDestination?.id)
        // The onboarding pages come from the stand-in server's content assets.
        assertTrue(TestApp.waitUntil {
            main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.screenPager)?.adapter?.count ?: 0 > 0
        })

        val screen = main.resources.getResourceEntryName(nav.currentDestination!!.id)
        val png = File(System.getProperty("start.png") ?: "target/start.png").absoluteFile
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.parentFile.mkdirs()
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started: ${main.javaClass.simpleName}, screen: $screen, PNG: $png")
    }
}
