/*
 * Receives push tokens through the MoEngage token callback and hands each one to MoEngage's
 * Firebase helper with the stored application context.
 */
package com.solvano.android.util.push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.listener.TokenAvailableListener
import com.moengage.pushbase.model.Token
import timber.log.Timber

public class FcmEventListener(
    private val applicationContext: Context
) : TokenAvailableListener {

    override fun onTokenAvailable(token: Token) {
        Timber.v("onTokenAvailable(): Token Callback Received. Token: " + token)
        MoEFireBaseHelper.getInstance()
            .passPushToken(applicationContext, token.pushToken)
    }

    /**
     * Only logs the message; nothing is forwarded or displayed.
     */
    fun onNonMoEngageMessageReceived(remoteMessage: RemoteMessage) {
        Timber.v("onNonMoEngageMessageReceived(): $remoteMessage")
    }
}
