/*
 * The activity reads the missing names from its launch intent, requests them once, and on the
 * result takes the shared handler from Permissions before sorting the answer into granted or
 * refused.
 */
package com.solvano.android.view.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * Asks the system for the permissions Permissions.check found missing, hands the answer to the
 * waiting PermissionHandler and finishes.
 */
class PermissionsActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start, so the request is not repeated after the activity is
        // recreated.
        if (savedInstanceState == null) {
            val permissions = intent.getStringArrayListExtra(EXTRA_PERMISSIONS).orEmpty()
            requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val handler = Permissions.permissionHandler
        // Cleared before the handler is called, so the next check can set its own; a null handler
        // means the answer is dropped, but the activity still finishes.
        Permissions.permissionHandler = null
        val denied = ArrayList<String>()
        // An empty array, as sent when the request is interrupted, counts every requested
        // permission as denied.
        if (permissions.isEmpty()) {
            denied.addAll(intent.getStringArrayListExtra(EXTRA_PERMISSIONS).orEmpty())
        }
        permissions.forEachIndexed { index, permission ->
            if (grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission)
            }
        }
        if (denied.isEmpty()) {
            handler?.onGranted()
        } else {
            handler?.onDenied(this, denied)
        }
        finish()
    }

    companion object {
        const val EXTRA_PERMISSIONS = "permissions"
        private const val REQUEST_CODE = 6739
    }
}
