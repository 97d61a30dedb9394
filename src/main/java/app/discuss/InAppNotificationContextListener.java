package app.discuss;

import android.content.Context;

import in.quaralix.prep.ui.component.discuss.DiscussInAppNotificationActivity;

public class InAppNotificationContextListener implements d.b_2 
{
    public final InAppNotificationActivityBase activity;

    public InAppNotificationContextListener(InAppNotificationActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // The injector type here is TemplateRenderer. The flag stops a second injection if the
        // listener fires again.
        if (!activity.injected)
        {
            // Inject dependencies
            activity.injected = true;
            TemplateRenderer injector = (TemplateRenderer) activity.Q();
            injector.inject((DiscussInAppNotificationActivity) activity);
        }

    }
}
