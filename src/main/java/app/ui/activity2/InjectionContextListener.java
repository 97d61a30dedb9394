package app.ui.activity2;

import android.content.Context;

import in.quaralix.prep.ui.component.about.AboutActivity;

import d.b_2;

/**
 * Called when the activity context is first available, which triggers activity graph creation and
 * member injection.
 */
public class InjectionContextListener implements b_2 {
    public final InjectableActivity<?, ?> activity;

    public InjectionContextListener(InjectableActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // Context can become available more than once; the flag limits injection to one run.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((AboutActivityInjector) this.activity.Q()).injectAboutActivity((AboutActivity) this.activity);
        }
    }
}
