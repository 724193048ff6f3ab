/*
 * Builds the navigation action from the address book to the edit delivery address screen. The
 * private data class stores the flag, and each read of arguments puts it into a new Bundle under
 * the key addAddress.
 */
package com.solvano.android.view.addressbook

import android.os.Bundle

import androidx.navigation.NavDirections

import com.solvano.android.R

class AddressBookFragmentDirections private constructor() {
  private data class ActionAddressBookFragmentToEditDeliveryAddressFragment(
    val addAddress: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_addressBookFragment_to_editDeliveryAddressFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("addAddress", this.addAddress)
        return result
      }
  }

  companion object {
    fun actionAddressBookFragmentToEditDeliveryAddressFragment(addAddress: Boolean): NavDirections
        = ActionAddressBookFragmentToEditDeliveryAddressFragment(addAddress)
  }
}
