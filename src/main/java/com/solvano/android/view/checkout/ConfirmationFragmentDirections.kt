/*
 * Builds navigation actions that leave the confirmation screen: one to the home screen with no
 * arguments and one to an about-us screen carrying a url and a header. The companion functions are
 * the only way to get these actions, since the class constructor and the argument-carrying action
 * type are both private.
 */
package com.solvano.android.view.checkout

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solvano.android.R

class ConfirmationFragmentDirections private constructor() {
    private data class ActionConfirmationFragmentToAboutUsFragment(
        val url: String,
        val header: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_confirmationFragment_to_aboutUsFragment

        /**
         * A new Bundle is built on each read, with the values stored under the keys "url" and
         * "header".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("header", this.header)
                return result
            }
    }

    companion object {
        /**
         * Needs no arguments, so a plain action-only direction with the action id is enough.
         */
        fun actionConfirmationFragmentToHomeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_confirmationFragment_to_homeFragment)

        fun actionConfirmationFragmentToAboutUsFragment(url: String, header: String): NavDirections =
                ActionConfirmationFragmentToAboutUsFragment(url, header)
    }
}
