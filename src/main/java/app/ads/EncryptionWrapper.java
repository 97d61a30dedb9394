/*
 * Encrypter that delegates to the primary primitive of its keyset bundle, passing both byte arrays
 * through in order and prefixing the result.
 */
package app.ads;

import java.security.GeneralSecurityException;

public final class EncryptionWrapper implements Encrypter {
    public final PrimitiveBundle keyset;

    public EncryptionWrapper(PrimitiveBundle primitiveBundle) {
        this.keyset = primitiveBundle;
    }

    // Prepends the primary entry's output prefix to the encrypted bytes.
    @Override // app.ads.Encrypter
    public final byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        return ByteUtils.concat(this.keyset.primary.getOutputPrefix(), ((Encrypter) this.keyset.primary.primitive).encrypt(bArr, bArr2));
    }
}
