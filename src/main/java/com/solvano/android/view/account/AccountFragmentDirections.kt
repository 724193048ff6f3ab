/*
 * Builds the navigation requests that leave the account screen. Each companion function returns a
 * NavDirections holding one action ID, and only the about-us action also carries arguments. The
 * class can't be instantiated, so callers use the companion functions and pass the result on to
 * navigation.
 */
package com.solvano.android.view.account

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solvano.android.R

class AccountFragmentDirections private constructor() {
    /**
     * Writes url and header under the same keys that AboutUsFragmentArgs reads back, so both sides
     * must change together.
     */
    private data class ActionAccountFragmentToAboutUsFragment(
        val url: String,
        val header: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_aboutUsFragment

        /**
         * This is a getter, so a new Bundle is built on every read rather than stored once at
         * construction.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("header", this.header)
            return result
        }
    }

    companion object {
        /**
         * Actions without arguments use ActionOnlyNavDirections, whose arguments Bundle is empty.
         */
        fun actionAccountFragmentToAddressBookFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_accountFragment_to_addressBookFragment)

        fun actionAccountFragmentToProfileFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_accountFragment_to_profileFragment)

        fun actionAccountFragmentToLoginFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_accountFragment_to_loginFragment)

        fun actionAccountFragmentToAboutUsFragment(url: String, header: String): NavDirections =
                ActionAccountFragmentToAboutUsFragment(url, header)

        fun actionAccountFragmentToWelcomeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_accountFragment_to_welcomeFragment)

        fun actionAccountFragmentToNotificationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_accountFragment_to_notificationFragment)

        fun actionAccountFragmentToStoreLocatorFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_accountFragment_to_storeLocatorFragment)
    }
}
