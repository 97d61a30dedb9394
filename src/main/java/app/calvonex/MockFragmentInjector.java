package app.calvonex;

/**
 * app.calvonex.BaseFragment casts its component to this type. A mismatch throws
 * ClassCastException.
 */
public interface MockFragmentInjector {
    void inject(MockFragment mockFragment);
}
