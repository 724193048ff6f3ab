// Stand-in for the MoEngage SDK, which no package registry here serves: only the members this app calls.
package com.moengage.core.internal.security

import com.moengage.core.internal.model.cryptography.CryptographyRequest
import com.moengage.core.internal.model.cryptography.CryptographyResponse

/** Plug-in point for the security module: encrypts or decrypts one text for the SDK. */
interface SecurityHandler {
    fun cryptoText(cryptographyRequest: CryptographyRequest): CryptographyResponse
}
