/*
 * LearnInjectedFragment casts its Hilt component to this to inject LearnFragment.
 */
package app.calvonex;

public interface LearnFragmentInjector {
    void inject(LearnFragment learnFragment);
}
