/*
 * Holds small shared helpers: two marker symbols and a JSON string read that accepts a null
 * object. It also has DESede CBC encryption and decryption with PKCS5 padding, and a resume that
 * takes the cancellable path when the continuation supports it.
 */
package unnamed

import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import org.json.JSONObject

val UNDEFINED = Symbol("UNDEFINED")

val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

/**
 * A null object gives an empty string without any lookup.
 */
fun JSONObject?.str3(key: String): String = if (this != null) optString(key) else ""

// Triple-DES CBC decryption; returns null on any failure
fun decrypt3Des(encryptKey: String, offset: String, data: ByteArray): ByteArray? {
    try {
        // The key bytes come from the platform default charset, so the same key string can give a
        // different key on devices with different defaults. A key of the wrong length fails in
        // init and ends in null.
        val key = SecretKeySpec(encryptKey.toByteArray(Charset.defaultCharset()), "DESede")
        val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(cipher.ivBytes(offset)))
        return cipher.doFinal(data)
    } catch (e: Exception) {
    }
    return null
}

// Triple-DES CBC encryption; returns null on any failure
fun encrypt3Des(encryptKey: String, offset: String, data: ByteArray): ByteArray? {
    try {
        val key = SecretKeySpec(encryptKey.toByteArray(Charset.defaultCharset()), "DESede")
        val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(cipher.ivBytes(offset)))
        return cipher.doFinal(data)
    } catch (e: Exception) {
    }
    return null
}

/**
 * Only a DispatchedContinuation receives onCancellation. Any other continuation resumes directly,
 * and the handler is never invoked.
 */
internal fun <T> Continuation<T>.resumeCancellableWith(
    result: Result<T>,
    onCancellation: ((cause: Throwable) -> Unit)?
) = when (this) {
    is DispatchedContinuation -> resumeCancellableWith(result, onCancellation)
    else -> resumeWith(result)
}
