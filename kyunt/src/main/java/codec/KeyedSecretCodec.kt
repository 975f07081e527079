// Shared with the stand-in backend (stubs/server, stubserver.KeyedSecrets decodes what this encodes).
package codec

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Encodes a value under the secret the server hands out (`secret/public`, `secret/approve-public`):
 * the secret is a Base64 X.509 RSA public key; the result is RSA/ECB/PKCS1Padding of the UTF-8
 * value, in Base64. Only the server, holding the private key, reads it back.
 */
object KeyedSecretCodec {
    fun encode(plain: String, secret: String): String {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(secret, Base64.DEFAULT)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
