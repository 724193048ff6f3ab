package com.solvano.android.view.permission

import android.content.Context
import android.widget.Toast

/**
 * Answer to Permissions.check: onGranted when every permission asked for is granted, otherwise
 * onDenied with the ones that were refused.
 */
abstract class PermissionHandler {

    abstract fun onGranted()

    open fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
        context?.let { Toast.makeText(it, "Permission Denied.", Toast.LENGTH_SHORT).show() }
    }
}
