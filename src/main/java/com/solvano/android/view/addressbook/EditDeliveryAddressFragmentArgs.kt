/*
 * Holds the one boolean argument of the edit delivery address screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key addAddress. Both readers treat a missing key as an
 * error, because the argument has no default.
 */
package com.solvano.android.view.addressbook

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditDeliveryAddressFragmentArgs(
  val addAddress: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("addAddress", this.addAddress)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("addAddress", this.addAddress)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditDeliveryAddressFragmentArgs {
      bundle.setClassLoader(EditDeliveryAddressFragmentArgs::class.java.classLoader)
      val __addAddress : Boolean
      if (bundle.containsKey("addAddress")) {
        // getBoolean is only reached when the key exists, so its false default never stands in for
        // a missing argument.
        __addAddress = bundle.getBoolean("addAddress")
      } else {
        throw IllegalArgumentException("Required argument \"addAddress\" is missing and does not have an android:defaultValue")
      }
      return EditDeliveryAddressFragmentArgs(__addAddress)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditDeliveryAddressFragmentArgs {
      val __addAddress : Boolean?
      if (savedStateHandle.contains("addAddress")) {
        // A key that is present but holds null is rejected separately, because a boolean argument
        // cannot be null.
        __addAddress = savedStateHandle["addAddress"]
        if (__addAddress == null) {
          throw IllegalArgumentException("Argument \"addAddress\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"addAddress\" is missing and does not have an android:defaultValue")
      }
      return EditDeliveryAddressFragmentArgs(__addAddress)
    }
  }
}
