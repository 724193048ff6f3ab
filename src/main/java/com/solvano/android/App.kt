/*
 * Application entry point that sets up Firebase Crashlytics, remote config, Clarity, the MoEngage
 * push and analytics SDK, and Koin dependency injection when the process starts. onCreate runs
 * these in a fixed order: Firebase first, the preference store before install/update tracking
 * reads it, MoEngage before its token listener and status reporting, and Koin last.
 * trackInstallOrUpdate uses a stored first-run flag and a stored previous version string to tell
 * MoEngage whether this launch is a fresh install or an upgrade, then records the current version.
 */
package com.solvano.android

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.PushKitConfig
import com.moengage.core.model.AppStatus
import com.moengage.firebase.MoEFireBaseHelper
import com.solvano.android.di.networkModule
import com.solvano.android.di.repositoryModule
import com.solvano.android.di.viewModelModule
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.RemoteConfigUtils
import com.solvano.android.util.push.FcmEventListener
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

open class App : Application() {

    /**
     * lateinit: assigned in onCreate before trackInstallOrUpdate reads it; touching it earlier
     * throws.
     */
    private lateinit var sp: PreferenceProvider
    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(applicationContext)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        RemoteConfigUtils.init()

        sp = PreferenceProvider(applicationContext)

        val config = ClarityConfig("YOUR_CLARITY_PROJECT_ID")
        Clarity.initialize(applicationContext, config)

        // The built config becomes the default MoEngage instance, which the token listener and
        // status calls below rely on.
        MoEngage.Builder(this, "YOUR_MOENGAGE_APP_ID", DataCenter.DATA_CENTER_1)
            .configureLogs(LogConfig(5, false))
            .configureNotificationMetaData(
                NotificationConfig(
                    R.drawable.vmm_logo_noti,
                    R.mipmap.ic_launcher,
                    R.color.blue,
                    true,
                    true,
                    true
                )
            )
            .configureFcm(FcmConfig(true))
            .configurePushKit(PushKitConfig(true))
            .build()
            .also { builder ->
                MoEngage.initialiseDefaultInstance(builder)
            }

        // FcmEventListener is handed FCM token updates through the MoEngage Firebase helper.
        MoEFireBaseHelper.getInstance().addTokenListener(
            FcmEventListener(applicationContext)
        )

        // Runs after MoEngage initialisation because it reports install/update status through
        // MoEAnalyticsHelper.
        trackInstallOrUpdate()
        startKoin {
            // Android context
            androidContext(this@App)
            // modules
            modules(
                listOf(
                    viewModelModule,
                    repositoryModule,
                    networkModule
                )
            )
        }
    }

    private fun trackInstallOrUpdate() {
        try {
            // First launch: the flag is cleared so later launches take the update branch, and the
            // current version is stored as the baseline.
            if (sp.isMO_ENGAGE_INSTALL) {
                // Track App Install
                sp.isMO_ENGAGE_INSTALL = false
                MoEAnalyticsHelper.setAppStatus(applicationContext, AppStatus.INSTALL)

                sp.prevAppVersion = "1.7.19"
                Timber.d("--srt--MO_ENGAGE_SDK INSTALL--1.7.19")
            } else {

                //check to start update

                val fetchPrevAppVersion = sp.prevAppVersion
                Timber.d("--srt-check to-update--$fetchPrevAppVersion")


                // Example: a stored "1.7.18" differs from "1.7.19", so UPDATE is sent and "1.7.19"
                // saved; a stored "1.7.19" sends nothing.
                if (!fetchPrevAppVersion.isNullOrEmpty()) {
                    Timber.d("--srt-check to-update-inside-new-1.7.19")
                    if ("1.7.19" != fetchPrevAppVersion) {
                        // Track App Update

                        MoEAnalyticsHelper.setAppStatus(applicationContext, AppStatus.UPDATE)
                        Timber.d(
                            "--srt-MO_ENGAGE_SDK UPDATED---1.7.19"
                        )
                        sp.prevAppVersion = "1.7.19"

                        // After an update, a logged-in user's mobile number is re-sent to MoEngage
                        // as the unique id.
                        if (sp.isLoggedIn) {
                            Timber.d(
                                "--srt-MO_ENGAGE_SDK UPDATED-uniqueIdSet--${sp.mobileNumber}"
                            )
                            MoEAnalyticsHelper.setUniqueId(
                                applicationContext,
                                sp.mobileNumber.toString()
                            )
                        }

                    }
                } else {
                    // No stored version: save the current one without reporting, so the next
                    // upgrade can be detected.
                    sp.prevAppVersion = "1.7.19"
                }
            }
        } catch (e: Exception) {
            // Failures are logged and sent to Crashlytics instead of stopping app start.
            Timber.d("Mo_engage Exception: $e")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

}
