// Part of the stand-in backend (stubs/server): the server side of kyunt's codec.KeyedSecretCodec / crypto.KeyedSecretCodec.
package stubserver;

import javax.crypto.Cipher;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One RSA key pair per name. The public key goes to the app as a Base64 X.509 string; the app
 * sends values as Base64 RSA/ECB/PKCS1Padding ciphertext, which {@link #decode} reads back.
 */
public final class KeyedSecrets {

    private final Map<String, KeyPair> pairs = new ConcurrentHashMap<>();

    private KeyPair pair(String name) {
        return pairs.computeIfAbsent(name, n -> {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(2048);
                return g.generateKeyPair();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The public key named {@code name}, Base64 X.509. */
    public String publicKey(String name) {
        return Base64.getEncoder().encodeToString(pair(name).getPublic().getEncoded());
    }

    /** The plain value of {@code encoded} under the key named {@code name}, or null when it does not decode. */
    public String decode(String name, String encoded) {
        if (encoded == null || encoded.isEmpty()) return null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, pair(name).getPrivate());
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
