package com.solvano.android.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import com.solvano.android.R
import com.solvano.android.view.MainActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * FCM calls this for data messages, and for notification messages only while the app is in the
     * foreground.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
            scheduleJob()
        }

        // Checking if the message is from MoEngage Push Campaign
        if (MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.data)) {
            MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, remoteMessage.data)
        } else{
            // Check if message contains a notification payload.
            remoteMessage.notification?.let {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Request code 0 with FLAG_ONE_SHOT means the intent can be sent only once;
                // Android 12 and later also require FLAG_IMMUTABLE or FLAG_MUTABLE.
                val pendingIntent = PendingIntent.getActivity(
                    this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )

                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                // Must match the id of the channel created below on Android O and later.
                val channelId = "VMM"
                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.vmm_logo_noti)
                    .setContentTitle(it.title)
                    .setContentText(it.body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)

                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Since android Oreo notification channel is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        channelId,
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    notificationManager.createNotificationChannel(channel)
                }

                // Fixed id 0: each new notification replaces the previous one.
                notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())

                Log.d(TAG, "Message Notification Body: ${it.body}")
            }

        }


    }

    /**
     * Called when the FCM registration token is updated.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        PreferenceProvider(applicationContext).setFCMToken(token)

        sendRegistrationToServer(token)
    }

    private fun scheduleJob() {
    }

    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    /**
     * Only logs the new token.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }

    private fun sendNotification(messageBody: String) {
    }

    companion object {

        private const val TAG = "MyFirebaseMsgService"
    }
}
