package app.ads;

/**
 * Parameters handed to the cipher transforms beside their CipherState. None of them reads a
 * member of it (CipherWrapper, StateUpdater and BitsliceTransform keep only the state), so it has
 * none.
 */
public final class CipherParams {
}
