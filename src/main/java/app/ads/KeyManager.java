/*
 * Key manager for primitives of type P. It parses keys and key data from bytes, builds P from
 * bytes or from a parsed key, and reports a key version. Every call except getKeyVersion may throw
 * GeneralSecurityException.
 */
package app.ads;

import java.security.GeneralSecurityException;

public interface KeyManager<P> {
    int getKeyVersion();
    KeyData keyDataFromBytes(ByteData byteData) throws GeneralSecurityException;
    P primitiveFromBytes(ByteData byteData) throws GeneralSecurityException;
    P primitiveFromKey(KeyMessage keyMessage) throws GeneralSecurityException;
    KeyMessage keyFromBytes(ByteData byteData) throws GeneralSecurityException;
    KeyMessage deriveKey(KeyMessage keyMessage) throws GeneralSecurityException;
}
