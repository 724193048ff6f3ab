/*
 * Builds navigation actions out of the login screen. Three targets carry no arguments and are
 * wrapped in ActionOnlyNavDirections. The about-us target carries a url and a header and packs
 * them into a Bundle for the destination. The private constructor means only the companion
 * factories are used.
 */
package com.solvano.android.view.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solvano.android.R

class LoginFragmentDirections private constructor() {
    /**
     * As a data class it gets equals and hashCode from url and header, so two actions with the
     * same values compare equal.
     */
    private data class ActionLoginFragmentToAboutUsFragment(
        val url: String,
        val header: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_loginFragment_to_aboutUsFragment

        /**
         * A getter rather than a stored field, so every read builds a new Bundle and changes made
         * to one bundle never reach the next.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // These key names must match the argument names that the destination reads.
            result.putString("url", this.url)
            result.putString("header", this.header)
            return result
        }
    }

    companion object {
        fun actionLoginFragmentToDeliveryAddressFragment2(): NavDirections =
                ActionOnlyNavDirections(R.id.action_loginFragment_to_deliveryAddressFragment2)

        fun actionLoginFragmentToHomeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_loginFragment_to_homeFragment)

        /**
         * Both strings are required and must not be null, since the parameters are non-nullable.
         */
        fun actionLoginFragmentToAboutUsFragment(url: String, header: String): NavDirections =
                ActionLoginFragmentToAboutUsFragment(url, header)

        fun actionLoginFragmentToDeliveryAddressFragment22(): NavDirections =
                ActionOnlyNavDirections(R.id.action_loginFragment_to_deliveryAddressFragment22)
    }
}
