// Stand-in for the MoEngage SDK, which no package registry here serves: only the members this app calls.
package com.moengage.core.internal.model.cryptography

/** What to do (algorithm and direction) with which key and text. */
class CryptographyRequest(
    val algorithm: CryptographyAlgorithm,
    val cryptographyType: CryptographyType,
    val key: ByteArray,
    val text: String
)
