package app.crypto3

import android.util.Base64
import app.preferences.SettingsManager
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Utility object for string encryption and decryption operations,
 * using AES with CBC mode and PKCS-5 padding and a key derived with PBKDF2.
 *
 * @see [javax.crypto.Cipher] For more details on this cipher.
 *
 * @see [javax.crypto.spec.SecretKeySpec]
 *  For key specification.
 *
 * @see [javax.crypto.spec.IvParameterSpec]
 *  For initialization vector specification.
 *
 * @see android.util.Base64
 */
object CryptoUtils {
    @JvmField
    val RANDOM = SecureRandom()

    /**
     * Decrypts a string in the form produced by [encrypt].
     */
    @JvmStatic
    fun decrypt(encryptedString: String): String {
        // Base64 output never contains "]", so only the separators split. Trailing empty parts are
        // dropped, so "a]b]c]" still yields three parts.
        val parts = encryptedString.split("]".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()

        // Ensure we have 3 parts
        if (parts.size != 3) {
            // Malformed input fails here, before any Base64 decoding.
            throw IllegalArgumentException("Invalid encrypted text format")
        }

        // Uses NO_WRAP to match the encoding in encrypt.
        val salt = parts[0].decodeBase64()
        val initializationVector = parts[1].decodeBase64()
        val encryptedBytes = parts[2].decodeBase64()

        // Uses the same password source as encrypt and the stored salt, so the same key comes
        // back. Changing keyPrefix leaves earlier strings undecryptable.
        val key = deriveKey(SettingsManager.keyPrefix, salt)

        val cipher = Cipher.getInstance(AES_CBC_ALGORITHM).apply {
            init(Cipher.DECRYPT_MODE, key, IvParameterSpec(initializationVector))
        }
        // Throws if the padding does not check out, for example with a wrong key or altered bytes.
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        // UTF-8 matches the default charset of toByteArray in encrypt.
        return String(decryptedBytes, Charsets.UTF_8)
    }

    /**
     * Derives a secret key from the given password and salt
     */
    @JvmStatic
    fun deriveKey(password: String, salt: ByteArray): SecretKey {
        try {
            val passwordArray = password.toCharArray()
            // 1000 iterations and a 256-bit key. Changing either gives a different key, and
            // existing ciphertext no longer decrypts.
            val keySpec = PBEKeySpec(passwordArray, salt, 1000, KEY_SIZE)
            val secretKeyFactory = SecretKeyFactory.getInstance(KEY_DERIVATION_ALGORITHM)
            val tmp = secretKeyFactory.generateSecret(keySpec)
            // Only the derived raw bytes are kept, as an AES key.
            return SecretKeySpec(tmp.encoded, AES_MODE)
        } catch (ex: GeneralSecurityException) {
            // Checked security failures surface as an unchecked exception.
            throw RuntimeException(ex)
        }
    }

    /**
     * Encrypts a sensitive string using AES encryption with a derived key.
     *
     * The encryption uses AES in CBC mode with PKCS5 padding. It generates a salt for key derivation,
     * an initialization vector (IV) for the encryption process, and then combines these with the encrypted
     * data to form a single string. The encrypted data, salt, and IV are all encoded in Base64.
     *
     * @param sensitiveString The sensitive string that needs encryption.
     * @return A combined string consisting of the Base64-encoded salt, IV, and encrypted data,
     *         separated by "]" characters.
     */
    @JvmStatic
    fun encrypt(sensitiveString: String): String {
        // Generate a random salt
        val salt = ByteArray(32).also {
            // A fresh 32-byte salt on each call means equal plaintexts encrypt differently.
            RANDOM.nextBytes(it)
        }

        val key = deriveKey(SettingsManager.keyPrefix, salt)
        val cipher = Cipher.getInstance(AES_CBC_ALGORITHM)
        // The IV length follows the cipher block size, which is 16 bytes for AES.
        val initializationVector = ByteArray(cipher.blockSize).also {
            RANDOM.nextBytes(it)
        }

        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(initializationVector))
        // Kotlin's toByteArray encodes as UTF-8 by default.
        val encryptedString = cipher.doFinal(sensitiveString.toByteArray())

        // The layout is salt]iv]ciphertext, in the order decrypt reads parts 0 to 2. For example,
        // a 32-byte salt gives 44 characters, a 16-byte IV gives 24, and a 5-byte plaintext pads
        // to one 16-byte block, which also gives 24.
        return String.format(
            "%s]%s]%s",
            salt.encodeBase64(),
            initializationVector.encodeBase64(),
            encryptedString.encodeBase64()
        )
    }

    /**
     * Decodes a Base64-encoded String without line wrapping into a ByteArray.
     */
    @JvmStatic
    fun String.decodeBase64(): ByteArray =
        Base64.decode(this, Base64.NO_WRAP)

    /**
     * Encodes a ByteArray to a Base64-encoded String.
     *
     * This function converts the calling ByteArray into its Base64-encoded representation
     * as a String. The output String does not contain any new-line characters,
     * making it suitable for use in various contexts where new-lines could cause issues.
     *
     * @receiver ByteArray The byte data to be encoded.
     * @return String The Base64-encoded representation of the input bytes.
     * @see Base64.encodeToString
     */
    @JvmStatic
    fun ByteArray.encodeBase64(): String =
        Base64.encodeToString(this, Base64.NO_WRAP)

    /**
     * Standard JCA names. Changing any of these breaks strings that are already stored.
     */
    private const val AES_CBC_ALGORITHM = "AES/CBC/PKCS5Padding"
    private const val AES_MODE = "AES"
    private const val KEY_DERIVATION_ALGORITHM = "PBKDF2WithHmacSHA1"
    private const val KEY_SIZE = 256
}
