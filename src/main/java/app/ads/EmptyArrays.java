package app.ads;

/**
 * Shared empty byte array.
 */
public final class EmptyArrays {
    /**
     * One zero-length instance shared by all callers, with no elements to change.
     */
    public final static byte[] empty = new byte[0];
}
