// Stand-in for the MoEngage SDK, which no package registry here serves: only the members this app calls.
package com.moengage.core.internal.model.cryptography

/** The outcome of a CryptographyRequest: the resulting text on SUCCESS, none on FAILURE. */
class CryptographyResponse(
    val state: CryptographyState,
    val text: String? = null
)
