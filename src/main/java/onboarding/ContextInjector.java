/*
 * Injects a SliderActivity's dependencies the first time its context becomes available, through
 * the component built by BaseSliderActivity.
 */
package onboarding;

import android.content.Context;

import in.quaralix.prep.ui.component.slider.SliderActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class ContextInjector implements OnContextAvailableListener {

    public final BaseSliderActivity owner;

    public ContextInjector(BaseSliderActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseSliderActivity owner = this.owner;
        // The flag is set before injecting, so a repeated callback skips it; the owner must be a
        // SliderActivity or the cast throws.
        if (!owner.injected) {
            owner.injected = true;
            ((SliderInjector) owner.generatedComponent()).injectSlider((SliderActivity) owner);
        }
    }
}
