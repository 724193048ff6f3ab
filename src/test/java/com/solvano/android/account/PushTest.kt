/*
 * Feeds two data-bundle messages straight into the Robolectric-built messaging service, then reads
 * the outcome from the shadow NotificationManager and the MoEngage helper. The first message must
 * post one notification whose tap intent targets MainActivity. The second is marked as coming from
 * MoEngage; it must leave that count at one and show up in the helper's received payloads instead.
 * Both steps share one service and one notification manager, so the second count check depends on
 * the first message having run.
 */
package com.solvano.android.account

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseHelper
import com.solvano.android.util.MyFirebaseMessagingService
import com.solvano.android.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message while the app runs. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * Ends the Koin context after each test, so the next test can start its own.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Builds a RemoteMessage from a Bundle of string pairs; a later pair with the same key
     * overwrites an earlier one.
     */
    private fun message(vararg kv: Pair<String, String>) = RemoteMessage(Bundle().apply { kv.forEach { putString(it.first, it.second) } })

    @Test
    fun notificationOpensTheAppAndMoEngagePayloadsGoToMoEngage() {
        com.solvano.android.TestApp.server()
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        service.onMessageReceived(message("from" to "offers", "gcm.n.e" to "1", "gcm.n.body" to "Your order is on its way"))
        // single() fails if no notification was posted, or if more than one was.
        val shown = shadowOf(nm).allNotifications.single()
        assertEquals("Your order is on its way", shadowOf(shown).contentText)
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component?.className)

        service.onMessageReceived(message("push_from" to "moengage", "gcm_title" to "Sale"))
        // Still one notification: the MoEngage message added none of the app's own.
        assertEquals(1, shadowOf(nm).allNotifications.size)
        assertTrue(MoEFireBaseHelper.getInstance().receivedPayloads.any { it["gcm_title"] == "Sale" })
    }
}
