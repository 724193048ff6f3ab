/*
 * Turns SMS User Consent broadcasts from Google Play services into callbacks on a listener.
 * onReceive reads the status extra of each SMS_RETRIEVED_ACTION intent and hands the listener
 * either the consent intent or a timeout failure. The listener must be assigned before the first
 * matching broadcast arrives.
 */
package com.solvano.android.view.login.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastConsentReceiver : BroadcastReceiver() {
    /**
     * Declared lateinit, so a broadcast handled before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var smsBroadcastReceiverListener: SmsBroadcastConsentReceiverListener
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val extras = intent.extras
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            // Only SUCCESS and TIMEOUT are handled; any other status code falls through and the
            // listener gets no callback.
            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get consent intent
                    val consentIntent =
                        extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    // getParcelable returns null when the extra is missing, so the listener must
                    // accept a null Intent.
                    smsBroadcastReceiverListener.onOtpReceivedSuccess(consentIntent)
                }
                CommonStatusCodes.TIMEOUT -> {
                    // Time out occurred, handle the error.
                    smsBroadcastReceiverListener.onOtpReceivedFailure()
                }
            }
        }
    }

    /**
     * For each broadcast with SUCCESS or TIMEOUT status, exactly one of these methods is called.
     */
    interface SmsBroadcastConsentReceiverListener {
        fun onOtpReceivedSuccess(otp: Intent?)
        fun onOtpReceivedFailure()
    }
}
