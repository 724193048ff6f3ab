package com.solvano.android.view.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object Permissions {

    /**
     * The handler of the request PermissionsActivity is running; one request at a time.
     */
    internal var permissionHandler: PermissionHandler? = null

    /**
     * Calls handler.onGranted at once when every permission is already granted. Otherwise the
     * missing ones are asked for through PermissionsActivity, which answers the handler. The
     * rationale and options are not shown here; callers pass null.
     */
    @JvmStatic
    fun check(
        context: Context,
        permissions: Array<String>,
        rationale: String?,
        options: Any?,
        handler: PermissionHandler
    ) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            handler.onGranted()
            return
        }
        permissionHandler = handler
        val intent = Intent(context, PermissionsActivity::class.java)
            .putStringArrayListExtra(PermissionsActivity.EXTRA_PERMISSIONS, ArrayList(missing))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
