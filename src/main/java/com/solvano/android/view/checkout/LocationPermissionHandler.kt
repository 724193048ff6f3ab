/*
 * Reacts to the granted case of a permission request by calling the checkout fragment's
 * getLocation.
 */
package com.solvano.android.view.checkout

import android.util.Log
import com.solvano.android.view.permission.PermissionHandler

class LocationPermissionHandler(private val fragment: CheckoutFragment) : PermissionHandler() {
    override fun onGranted() {
        Log.e("layout_my_location1", "layout_my_location1")
        fragment.getLocation()
    }
}
