package app.base.fragment;

// Fragment inject interface

public interface FragmentInjector {
    /**
     * The object Q returns must implement this, or the cast fails.
     */
    void inject(FreeEbooksFragment fragment);
}
