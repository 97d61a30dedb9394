package crypto2;

/** A flag that is either set or not; CipherWrapper.isMet reports it. */
public interface Status {
    boolean isSet();
}
