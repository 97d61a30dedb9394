package crypto;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import device.DeviceIdHelper;

/**
 * Decrypts a downloaded video's property file (.oev) with the same device-bound key and counter
 * start as the video parts, and returns its text (the PropertyData JSON).
 */
public final class FileDecryptor {

    private FileDecryptor() {
    }

    public static String decrypt(File file, Context context) throws IOException {
        if (DeviceIdHelper.instance == null) {
            DeviceIdHelper.instance = new DeviceIdHelper();
        }
        char[] pass = DeviceIdHelper.instance.getDeviceId(context).toCharArray();
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            if (read < data.length) {
                throw new IOException("Short read of " + file);
            }
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(CryptoHelper.deriveKey(pass, CryptoHelper.ivBytes), "AES"),
                    new IvParameterSpec(CryptoHelper.saltBytes));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
