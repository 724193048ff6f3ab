/*
 * Thin static, inline wrappers around Android platform calls for permissions, notification
 * channels, locale lists and text appearance. Being inline, each call site gets the platform call
 * placed directly in it, and the JvmStatic annotations expose the members as static methods.
 */
package com.solvano.android.view.login

import android.app.NotificationChannel
import android.os.LocaleList
import androidx.appcompat.widget.AppCompatTextView
import com.solvano.android.view.permission.PermissionsActivity
import java.util.Locale

object LoginFragmentApiHelpers {
    @JvmStatic
    inline fun checkPermission(activity: PermissionsActivity, permission: String) = activity.checkSelfPermission(permission)

    @JvmStatic
    inline fun newNotificationChannel(id: String, name: CharSequence, importance: Int) = NotificationChannel(id, name, importance)

    @JvmStatic
    inline fun newLocaleList(locales: Array<Locale>) = LocaleList(*locales)

    @JvmStatic
    inline fun doNothing() {
        // Do nothing
    }

    @JvmStatic
    inline fun setTextAppearance(appCompatTextView: AppCompatTextView, resId: Int) {
        appCompatTextView.setTextAppearance(resId)
    }

    @JvmStatic
    inline fun requestPermissions(activity: PermissionsActivity, permissions: Array<String>, requestCode: Int)
            = activity.requestPermissions(permissions, requestCode)

    @JvmStatic
    inline fun shouldShowPermissionRationale(activity: PermissionsActivity, permission: String) =
            activity.shouldShowRequestPermissionRationale(permission)

    @JvmStatic
    inline fun doNothingAgain() {
        // Do nothing
    }
}
