/*
 * Creates the navigation action from the payment screen to the confirmation screen, packing the
 * order number and pick-up code into the arguments Bundle. The private constructor and private
 * action type leave the companion function as the single entry point.
 */
package com.solvano.android.view.checkout

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solvano.android.R

class PaymentFragmentDirections private constructor() {
    private data class ActionPaymentFragmentToConfirmationFragment(
        val orderNo: String,
        val pickUpCode: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_paymentFragment_to_confirmationFragment

        /**
         * The keys "orderNo" and "pickUpCode" are the ones ConfirmationFragmentArgs.fromBundle
         * requires, and dropping either makes that read throw.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("orderNo", this.orderNo)
                result.putString("pickUpCode", this.pickUpCode)
                return result
            }
    }

    companion object {
        fun actionPaymentFragmentToConfirmationFragment(orderNo: String, pickUpCode: String): NavDirections =
                ActionPaymentFragmentToConfirmationFragment(orderNo, pickUpCode)
    }
}
