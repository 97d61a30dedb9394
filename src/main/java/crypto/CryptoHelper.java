package crypto;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Key material of the offline video format: the AES key is derived with PBKDF2 from the device id
 * and the format's salt; the files are AES/CTR with the format's counter start. VideoDecryptTask
 * passes ivBytes as the derivation salt and saltBytes as the counter start.
 */
public final class CryptoHelper {

    /** Salt of the key derivation (16 bytes). */
    public static final byte[] ivBytes = {
            0x51, 0x70, 0x2d, 0x6f, 0x66, 0x66, 0x6c, 0x69, 0x6e, 0x65, 0x2d, 0x6b, 0x65, 0x79, 0x01, 0x02
    };

    /** Initial CTR counter block (16 bytes). */
    public static final byte[] saltBytes = new byte[16];

    private static final int ITERATIONS = 1000;
    private static final int KEY_BITS = 256;

    private CryptoHelper() {
    }

    /** PBKDF2WithHmacSHA1 over the password and salt, giving a 256-bit AES key. */
    public static byte[] deriveKey(char[] password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password, salt, ITERATIONS, KEY_BITS);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }
}
