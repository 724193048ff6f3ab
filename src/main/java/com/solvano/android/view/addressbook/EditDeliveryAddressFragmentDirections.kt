/*
 * Gives the action from the edit delivery address screen to the home screen. It takes no
 * arguments, so ActionOnlyNavDirections is enough.
 */
package com.solvano.android.view.addressbook

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.solvano.android.R

class EditDeliveryAddressFragmentDirections private constructor() {
  companion object {
    fun actionEditDeliveryAddressFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editDeliveryAddressFragment_to_homeFragment)
  }
}
