/*
 * Logs a debug line through Timber once SMS user consent listening has started.
 */
package com.solvano.android.view.login

import timber.log.Timber

internal object SmsUserConsentListeningSuccess : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        Timber.d("SMS_USER_CONSENT -- LISTENING_SUCCESS")
    }
}
