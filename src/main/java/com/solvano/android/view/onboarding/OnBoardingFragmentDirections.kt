/*
 * Builds the navigation actions that lead out of the onboarding screen. Each factory wraps one
 * action ID in ActionOnlyNavDirections, which carries no arguments. The private constructor leaves
 * the companion functions as the only way in.
 */
package com.solvano.android.view.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solvano.android.R

class OnBoardingFragmentDirections private constructor() {
    companion object {
        fun actionOnboardingFragmentToWelcomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardingFragment_to_welcomeFragment)

        fun actionOnboardingFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardingFragment_to_homeFragment)

        fun actionOnboardingFragmentToDeliveryAddressFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardingFragment_to_deliveryAddressFragment2)
    }
}
