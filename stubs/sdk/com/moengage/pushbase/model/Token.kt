// Stand-in for the MoEngage SDK, which no package registry here serves: only the members this app calls.
package com.moengage.pushbase.model

/** A push token the SDK holds. */
data class Token(val pushToken: String)
