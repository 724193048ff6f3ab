/*
 * Holds the outcome of a Razorpay payment for observers: setonSuccess publishes the payment data
 * and setonFailure a failure string, each through its own LiveData exposed read-only.
 */
package com.solvano.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solvano.android.model.checkout.RazorPayPaymentData

class ItemViewModel() : ViewModel() {

    private val paymentSuccessData = MutableLiveData<RazorPayPaymentData>()
    private val paymentFailureData= MutableLiveData<String>()

    val selectedSuccessItem: LiveData<RazorPayPaymentData>
        get() = paymentSuccessData

    val selectedFailureItem: LiveData<String>
        get() = paymentFailureData

    fun setonSuccess(item: RazorPayPaymentData) {
        // Each call replaces the last value.
        paymentSuccessData.value = item
    }

    fun setonFailure(item: String) {
        paymentFailureData.value = item
    }
}
