package app.addphone;

import android.content.Context;

import in.quaralix.prep.ui.component.addphone.AddPhoneActivity;

public class ActivityContextListener implements d.b_2 {
    public final AddPhoneBaseActivity owner;

    public ActivityContextListener(AddPhoneBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void a(Context context) {
        // The flag makes injection run only once per activity. owner must really be an
        // AddPhoneActivity.
        if (!owner.injected) {
            owner.injected = true;
            ((AddPhoneInjector) owner.Q())
                    .injectAddPhone((AddPhoneActivity) owner);
        }

    }
}
