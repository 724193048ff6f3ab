package com.solvano.android.view.welcome

import com.solvano.android.view.permission.PermissionHandler

/**
 * Notification permission handler; nothing needs to be done once the permission is granted.
 * */
internal class NotificationPermissionHandler internal constructor() : PermissionHandler() {
    /**
     * Empty on purpose; no follow-up runs on grant.
     */
    override fun onGranted() {
    }
}
