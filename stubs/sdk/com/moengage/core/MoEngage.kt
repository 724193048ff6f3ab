// Stand-in for the MoEngage SDK, which no package registry here serves: only the members this app calls.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.PushKitConfig
import com.moengage.core.internal.logger.Logger

/** One configured SDK instance; the app builds it once and makes it the default instance. */
class MoEngage private constructor(val builder: Builder) {

    class Builder(
        val application: Application,
        val appId: String,
        val dataCenter: DataCenter
    ) {
        var logConfig: LogConfig = LogConfig(3, false)
            private set
        var notificationConfig: NotificationConfig? = null
            private set
        var fcmConfig: FcmConfig? = null
            private set
        var pushKitConfig: PushKitConfig? = null
            private set

        fun configureLogs(config: LogConfig): Builder = apply { logConfig = config }

        fun configureNotificationMetaData(config: NotificationConfig): Builder =
            apply { notificationConfig = config }

        fun configureFcm(config: FcmConfig): Builder = apply { fcmConfig = config }

        fun configurePushKit(config: PushKitConfig): Builder = apply { pushKitConfig = config }

        fun build(): MoEngage = MoEngage(this)
    }

    companion object {
        /** The instance whose configuration the SDK uses; null until initialiseDefaultInstance. */
        @Volatile
        var defaultInstance: MoEngage? = null
            private set

        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) {
            defaultInstance = moEngage
            Logger.print(3, null) {
                "MoEngage initialiseDefaultInstance() : app id ${moEngage.builder.appId}, " +
                        "${moEngage.builder.dataCenter}"
            }
        }
    }
}
