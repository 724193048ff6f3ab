package com.solvano.android.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper

/**
 * Custom MoEngage events. context is the application context, set when the main screen starts.
 */
object MoEngageEvents {

    lateinit var context: Context

    fun registered(mobileNumber: String, customerId: String) {
        val properties = Properties()
            .addAttribute("mobile_number", mobileNumber)
            .addAttribute("customer_id", customerId)
        MoEAnalyticsHelper.trackEvent(context, "Registered", properties)
    }

    fun paymentCancelled(
        productNames: String,
        quantity: Double?,
        productTotal: Double?,
        cartTotal: Double?,
        orderTotal: Double,
        deliveryMethod: String?
    ) {
        val properties = Properties()
            .addAttribute("product_names", productNames)
            .addAttribute("quantity", quantity)
            .addAttribute("product_total", productTotal)
            .addAttribute("cart_total", cartTotal)
            .addAttribute("order_total", orderTotal)
            .addAttribute("delivery_method", deliveryMethod)
        MoEAnalyticsHelper.trackEvent(context, "Payment Cancelled", properties)
    }
}
