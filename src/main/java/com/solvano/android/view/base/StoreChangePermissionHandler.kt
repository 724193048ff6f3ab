/*
 * Once the permission is granted, calls the fragment's getLocation with the stored title.
 */
package com.solvano.android.view.base

import com.solvano.android.view.permission.PermissionHandler

class StoreChangePermissionHandler(
    private val fragment: BaseFragment<*, *>,
    private val title: String
) : PermissionHandler() {

    override fun onGranted() {
        fragment.getLocation(title)
    }

}
