// Stand-in for the MoEngage SDK, which no package registry here serves: only the members this app calls.
package com.moengage.pushbase.listener

import com.moengage.pushbase.model.Token

/** Told when the SDK gets a new push token. */
interface TokenAvailableListener {
    fun onTokenAvailable(token: Token)
}
