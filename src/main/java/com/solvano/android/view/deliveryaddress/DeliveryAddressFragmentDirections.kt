/*
 * Provides the single navigation action out of the delivery address screen, a parameterless move
 * to the home screen.
 */
package com.solvano.android.view.deliveryaddress

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.solvano.android.R

class DeliveryAddressFragmentDirections private constructor() {
    companion object {
        fun actionDeliveryAddressFragment2ToHomeFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_deliveryAddressFragment2_to_homeFragment)
        }
    }
}
