package app.currentaffairs.share;

/**
 * Component contract that BindingHiltFragment casts to when it injects a NewsDetailsFragment.
 */
public interface FragmentInjector {
    public void injectNewsDetailsFragment(NewsDetailsFragment fragment);

}
