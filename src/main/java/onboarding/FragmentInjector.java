package onboarding;

/**
 * Implemented by the fragment component returned from Q(). It injects a SliderOneFragment.
 */
public interface FragmentInjector  {
    void injectFragment(SliderOneFragment activity);
}
