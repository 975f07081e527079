// Shared with the stand-in backend (stubs/server, stubserver.KeyedSecrets decodes what this encrypts).
package crypto

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Encrypts a password under the secret of `secret/public` (a Base64 X.509 RSA public key):
 * RSA/ECB/PKCS1Padding of the UTF-8 password, in Base64.
 */
object KeyedSecretCodec {
    fun encrypt(password: String, secret: String): String {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(secret, Base64.DEFAULT)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(password.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
