package app.ui.activity2;

import android.content.Context;

import in.quaralix.prep.ui.component.about.AboutActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Called when the activity context is first available, which triggers activity graph creation and
 * member injection.
 */
public class InjectionContextListener implements OnContextAvailableListener {
    public final InjectableActivity<?, ?> activity;

    public InjectionContextListener(InjectableActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Context can become available more than once; the flag limits injection to one run.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((AboutActivityInjector) this.activity.generatedComponent()).injectAboutActivity((AboutActivity) this.activity);
        }
    }
}
