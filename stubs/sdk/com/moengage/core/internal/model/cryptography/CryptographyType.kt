// Stand-in for the MoEngage SDK, which no package registry here serves: only the members this app calls.
package com.moengage.core.internal.model.cryptography

enum class CryptographyType {
    ENCRYPT,
    DECRYPT
}
