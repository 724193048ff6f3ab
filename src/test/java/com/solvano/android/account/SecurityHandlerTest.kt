/*
 * Loads the MoEngage security handler by class name, as the SDK does, and checks round trips
 * through cryptoText. AES-256-GCM text sealed with one 32-byte key must open with that key and
 * report FAILURE with another. RSA text encrypted with a freshly generated public key must open
 * with the matching private key under the JDK's PKCS#1 cipher. Each step passes only the previous
 * response's text to the next.
 */
package com.solvano.android.account

import com.moengage.core.internal.model.cryptography.CryptographyAlgorithm
import com.moengage.core.internal.model.cryptography.CryptographyRequest
import com.moengage.core.internal.model.cryptography.CryptographyState
import com.moengage.core.internal.model.cryptography.CryptographyType
import com.moengage.core.internal.security.SecurityHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.security.KeyPairGenerator
import javax.crypto.Cipher

/** The security plug-in as the MoEngage SDK loads it, by class name. */
@RunWith(RobolectricTestRunner::class)
class SecurityHandlerTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Built by reflection so the test follows the SDK's own lookup; JUnit makes a new test
     * instance, and so a new handler, for each test method.
     */
    private val handler = Class.forName("com.moengage.core.security.internal.SecurityHandlerImpl")
        .getDeclaredConstructor().newInstance() as SecurityHandler

    @Test
    fun encryptsAndDecryptsAndRefusesAWrongKey() {
        com.solvano.android.TestApp.server()
        val key = ByteArray(32) { it.toByte() }
        val sealed = handler.cryptoText(CryptographyRequest(CryptographyAlgorithm.AES_256_GCM, CryptographyType.ENCRYPT, key, "user=42"))
        assertEquals(CryptographyState.SUCCESS, sealed.state)
        assertNotEquals("user=42", sealed.text)
        val opened = handler.cryptoText(CryptographyRequest(CryptographyAlgorithm.AES_256_GCM, CryptographyType.DECRYPT, key, sealed.text!!))
        assertEquals("user=42", opened.text)
        // GCM checks its tag when decrypting, so a key other than the sealing one gives a FAILURE
        // state rather than wrong text.
        val wrong = handler.cryptoText(CryptographyRequest(CryptographyAlgorithm.AES_256_GCM, CryptographyType.DECRYPT, ByteArray(32), sealed.text!!))
        assertEquals(CryptographyState.FAILURE, wrong.state)

        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val rsa = handler.cryptoText(CryptographyRequest(CryptographyAlgorithm.RSA, CryptographyType.ENCRYPT, pair.public.encoded, "session-key"))
        // A 2048-bit key makes 256-byte blocks, and PKCS#1 padding leaves room for 245 bytes,
        // ample for the 11 bytes of "session-key". The handler's output is Base64 with no line
        // breaks, which is decoded before decrypting.
        val plain = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, pair.private) }
            .doFinal(android.util.Base64.decode(rsa.text, android.util.Base64.NO_WRAP))
        assertEquals("session-key", String(plain))
    }
}
