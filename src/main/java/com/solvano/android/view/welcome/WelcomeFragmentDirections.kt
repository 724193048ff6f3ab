/*
 * Navigation directions for the welcome screen that take no arguments: each factory returns a new
 * ActionOnlyNavDirections wrapping one action id, to login, delivery address or home, ready for
 * NavController.navigate.
 */
package com.solvano.android.view.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.solvano.android.R

class WelcomeFragmentDirections private constructor() {
  companion object {
    fun actionWelcomeFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginFragment)

    fun actionWelcomeFragmentToDeliveryAddressFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_deliveryAddressFragment2)

    fun actionWelcomeFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_homeFragment)
  }
}
