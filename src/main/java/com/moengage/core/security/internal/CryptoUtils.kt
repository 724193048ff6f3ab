package com.moengage.core.security.internal

import android.util.Base64
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

private const val AES_TRANSFORMATION = "AES/GCM/NoPadding"
private const val RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding"
private const val IV_LENGTH = 12
private const val TAG_LENGTH_BITS = 128

/**
 * AES-256-GCM with a fresh 12-byte IV: the result is Base64 (no wrap) of IV followed by the
 * cipher text and its tag. The key must be 32 bytes.
 */
internal fun encryptAESGCM(key: ByteArray, text: String): String {
    val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance(AES_TRANSFORMATION)
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_LENGTH_BITS, iv))
    return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
}

/**
 * Reverses encryptAESGCM; a wrong key or altered text fails the tag check and throws.
 */
internal fun decryptAESGCM(key: ByteArray, text: String): String {
    val data = Base64.decode(text, Base64.NO_WRAP)
    val cipher = Cipher.getInstance(AES_TRANSFORMATION)
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_LENGTH_BITS, data, 0, IV_LENGTH))
    return String(cipher.doFinal(data, IV_LENGTH, data.size - IV_LENGTH), Charsets.UTF_8)
}

/**
 * Encrypts with the RSA public key (X.509 encoded) and returns Base64 (no wrap).
 */
internal fun encryptUsingRsaAlgo(key: ByteArray, text: String): String {
    val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(key))
    val cipher = Cipher.getInstance(RSA_TRANSFORMATION)
    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
    return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
}
