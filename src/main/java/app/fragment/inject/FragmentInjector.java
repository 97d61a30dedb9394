/*
 * Contract cast onto the generated fragment component to inject a FlashCardsBaseFragment.
 */
package app.fragment.inject;

public interface FragmentInjector {
    void inject6(FlashCardsBaseFragment fragment);
}
