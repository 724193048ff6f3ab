// Stand-in for the MoEngage SDK (its Firebase push module), which no package registry here serves: only the members this app calls.
package com.moengage.firebase

import android.content.Context
import com.moengage.core.internal.logger.Logger
import com.moengage.pushbase.listener.TokenAvailableListener
import com.moengage.pushbase.model.Token

/**
 * Takes FCM tokens and payloads from the app. The token is kept and a new one is passed to the
 * token listeners; payloads are kept and logged, not shown (nothing is sent anywhere).
 */
class MoEFireBaseHelper private constructor() {
    private val tokenListeners = mutableSetOf<TokenAvailableListener>()

    /** The last FCM token passed in; null until one is. */
    @Volatile
    var pushToken: String? = null
        private set

    /** Payloads passed in, oldest first. */
    internal val receivedPayloads = mutableListOf<Map<String, String>>()

    fun addTokenListener(listener: TokenAvailableListener) {
        synchronized(tokenListeners) { tokenListeners.add(listener) }
    }

    fun passPushToken(context: Context, token: String) {
        if (token == pushToken) return
        pushToken = token
        Logger.print(3, null) { "MoEFireBaseHelper passPushToken() : new token" }
        val listeners = synchronized(tokenListeners) { tokenListeners.toList() }
        listeners.forEach { it.onTokenAvailable(Token(token)) }
    }

    fun passPushPayload(context: Context, payload: Map<String, String>) {
        synchronized(receivedPayloads) { receivedPayloads.add(HashMap(payload)) }
        Logger.print(3, null) { "MoEFireBaseHelper passPushPayload() : $payload" }
    }

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}
