package onboarding;

/**
 * Implemented by the fragment component returned from generatedComponent(). It injects a SliderOneFragment.
 */
public interface FragmentInjector  {
    void injectFragment(SliderOneFragment activity);
}
