/*
 * The owner's injected flag is shared with HiltActivity, so repeated context callbacks trigger
 * member injection only on the first one.
 */
package app.home.coroutines;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.home.HomeActivity;

/**
 * Injects the home activity once, as soon as its context becomes available.
 */
public class ContextInjectListener implements OnContextAvailableListener {
    public final HiltActivity owner;


    public ContextInjectListener(HiltActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {

        // The flag is set before injecting, and the owner must be a HomeActivity or the cast
        // throws.
        if (!owner.injected) {
            owner.injected = true;
            ((HomeActivityCallback) owner.generatedComponent()).injectActivity((HomeActivity) owner);
        }
    }
}
