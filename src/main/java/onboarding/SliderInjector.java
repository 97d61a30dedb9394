package onboarding;

import in.quaralix.prep.ui.component.slider.SliderActivity;

/**
 * Implemented by the component returned from generatedComponent(). It injects the dependencies of a SliderActivity.
 */
public interface SliderInjector {
    void injectSlider(SliderActivity activity);
}
