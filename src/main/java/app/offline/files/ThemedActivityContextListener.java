/*
 * Injects the ThemedActivity through its activity component, cast to ThemedActivityInjector, the
 * first time a context is available, guarded by the activity's own injected flag.
 */
package app.offline.files;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Registered by ThemedActivity's constructor; injects the activity once. */
public class ThemedActivityContextListener implements OnContextAvailableListener {
    public final ThemedActivity<?, ?> activity;

    public ThemedActivityContextListener(ThemedActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Set before injecting, so any later call finds the flag true and does nothing.
            activity.injected = true;
            ((ThemedActivityInjector) activity.generatedComponent()).injectThemedActivity(activity);
        }
    }
}
