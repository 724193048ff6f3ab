/*
 * Once the permission is granted, asks the home fragment to fetch the location.
 */
package com.solvano.android.view.home

import com.solvano.android.view.permission.PermissionHandler

class HomeFragmentPermissionHandler(
    private val fragment: HomeFragment
) : PermissionHandler() {

    override fun onGranted() {
        fragment.getLocation()
    }
}
