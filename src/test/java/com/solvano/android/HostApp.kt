package com.solvano.android

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * App as Robolectric hosts it (robolectric.properties). Firebase Sessions binds its
 * SessionLifecycleService as the app starts; a device's system would hand it the service's binder,
 * Robolectric hands a null one, and the client's NullPointerException then reaches Crashlytics'
 * handler, which ends the process. So the host binds the real service first, then App starts as it is.
 */
class HostApp : App() {
    override fun onCreate() {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<Service>
        val binder = Robolectric.buildService(type).create().get().onBind(Intent(this, type))
        shadowOf(this).setComponentNameAndServiceForBindService(ComponentName(this, type), binder)
        super.onCreate()
    }
}
