/*
 * Implements the security handler contract by dispatching a cryptography request first on its
 * algorithm and then on its direction to encrypt or decrypt helpers, wrapping the resulting text
 * in a response. Any throwable raised along the way is logged and turned into a failure response,
 * so callers receive a state instead of an exception.
 */
package com.moengage.core.security.internal

import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.cryptography.CryptographyAlgorithm
import com.moengage.core.internal.model.cryptography.CryptographyRequest
import com.moengage.core.internal.model.cryptography.CryptographyResponse
import com.moengage.core.internal.model.cryptography.CryptographyState
import com.moengage.core.internal.model.cryptography.CryptographyType
import com.moengage.core.internal.security.SecurityHandler

class SecurityHandlerImpl : SecurityHandler {
    private val tag = MODULE_TAG + SecurityHandlerImpl::class.java.simpleName

    override fun cryptoText(cryptographyRequest: CryptographyRequest): CryptographyResponse {
        return try {
            val resultText = when (cryptographyRequest.algorithm) {
                CryptographyAlgorithm.AES_256_GCM -> {
                    cryptoAESGCM(cryptographyRequest)
                }
                CryptographyAlgorithm.RSA -> {
                    cryptoRSA(cryptographyRequest)
                }
            }
            // An RSA decrypt request reaches here with a null result text and is still reported
            // with SUCCESS state.
            return CryptographyResponse(
                CryptographyState.SUCCESS,
                resultText,
            )
        } catch (t: Throwable) {
            // Catching Throwable rather than Exception means errors as well as exceptions end in a
            // FAILURE response carrying no result text.
            Logger.print(1, t) {
                tag + " cryptoText() : "
            }
            return CryptographyResponse(CryptographyState.FAILURE)
        }
    }

    private fun cryptoAESGCM(cryptographyRequest: CryptographyRequest):
            String {
        return when (cryptographyRequest.cryptographyType) {
            CryptographyType.ENCRYPT -> {
                encryptAESGCM(
                    cryptographyRequest.key,
                    cryptographyRequest.text
                )
            }

            CryptographyType.DECRYPT -> {
                decryptAESGCM(
                    cryptographyRequest.key,
                    cryptographyRequest.text
                )
            }
        }
    }

    private fun cryptoRSA(cryptographyRequest: CryptographyRequest):
            String? {
        return when (cryptographyRequest.cryptographyType) {
            CryptographyType.ENCRYPT -> {
                encryptUsingRsaAlgo(
                    cryptographyRequest.key,
                    cryptographyRequest.text
                )
            }

            // RSA decryption is not performed; null is returned without using the key or text.
            CryptographyType.DECRYPT -> {
                null
            }
        }
    }
}
