/*
 * Builds NavDirections for the two navigation actions leaving the checkout screen. The payment
 * action carries no arguments, while the edit-address action packs its addAddress flag into a
 * Bundle. The class cannot be instantiated, so callers use the companion factories.
 */
package com.solvano.android.view.checkout

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solvano.android.R

class CheckoutFragmentDirections private constructor() {

    /**
     * Being a data class, two instances with the same addAddress compare equal.
     */
    private data class ActionCheckoutFragmentToEditDeliveryAddressFragment(
        val addAddress: Boolean
    ) : NavDirections {
        override val actionId = R.id.action_checkoutFragment_to_editDeliveryAddressFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read, and the destination reads the flag back
                // under this same key.
                val result = Bundle()
                result.putBoolean("addAddress", this.addAddress)
                return result
            }
    }

    companion object {
        fun actionCheckoutFragmentToPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_checkoutFragment_to_paymentFragment)

        fun actionCheckoutFragmentToEditDeliveryAddressFragment(
            addAddress: Boolean
        ): NavDirections =
            ActionCheckoutFragmentToEditDeliveryAddressFragment(addAddress)
    }
}
