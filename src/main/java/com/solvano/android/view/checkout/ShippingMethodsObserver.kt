/*
 * Handles a chosen shipping method by storing its id, clearing the fragment's list of shipping ids
 * and sending the method to checkoutViewModel for the current basket and store. Slotted methods
 * also fetch delivery slots for the store through the injected viewModel. Other methods drop the
 * earlier date, time and slot picks and hide the slot views. A null method is ignored.
 */
package com.solvano.android.view.checkout

import com.solvano.android.model.checkout.ApplicableShippingMethods
import com.solvano.android.model.checkout.ShippingIdBodyData
import com.solvano.android.util.visible
import com.solvano.android.viewmodel.CheckoutViewModel
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ShippingMethodsObserver(private val viewModel: CheckoutViewModel, private val fragment: CheckoutFragment) :
    Lambda<Unit>(1), (ApplicableShippingMethods?) -> Unit {
    override fun invoke(it: ApplicableShippingMethods?) {
        if (it != null) {
            // A null flag counts as not slotted, like false.
            if (it.c_isSlottedDelivery != null && it.c_isSlottedDelivery == true) {
                viewModel.getDeliverySlots(fragment.sp.storeId.toString())

                fragment.isSlottedDelivery = true
                // The id must be stored first, because ShippingIdBodyData is built from
                // sp.shippingId rather than from it.id.
                fragment.sp.shippingId = it.id.toString()

                fragment.listShippingId.clear()

                fragment.shippingIdBody =
                    ShippingIdBodyData(fragment.sp.shippingId.toString())
                fragment.checkoutViewModel.setShippingMethod(
                    fragment.sp.basketId.toString(),
                    fragment.sp.storeId.toString(),
                    fragment.shippingIdBody
                )
            } else {
                fragment.isSlottedDelivery = false
                // These are reset to null so picks made under an earlier slotted method are
                // dropped.
                fragment.shippingTimeSelected = null
                fragment.shippingTimeSlotIdSelected = null
                fragment.shippingDateSelected = null

                fragment.sp.shippingId = it.id.toString()

                fragment.listShippingId.clear()

                fragment.shippingIdBody =
                    ShippingIdBodyData(fragment.sp.shippingId.toString())
                fragment.checkoutViewModel.setShippingMethod(
                    fragment.sp.basketId.toString(),
                    fragment.sp.storeId.toString(),
                    fragment.shippingIdBody
                )

                // This branch reads fragment.binding, so the fragment's view must exist when it
                // runs.
                fragment.binding.viewCheckoutDelivery.visible(false)
                fragment.binding.txtDateHeader.visible(false)
                fragment.binding.rvDeliveryTypesDate.visible(false)
                fragment.binding.txtTimeHeader.visible(false)
                fragment.binding.rvDeliveryTypesTime.visible(false)
            }
        }
    }
}
