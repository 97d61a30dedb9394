package app.calvonex;

/**
 * CalvoNexInjectedFragment casts its component to this type. A mismatch throws
 * ClassCastException.
 */
public interface CalvoNexFragmentInjector {
    void inject(CalvoNexFragment calvoNexFragment);
}
