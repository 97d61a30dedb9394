/*
 * On first context availability, casts the InAppNotificationActivityBase's generated component to
 * TemplateRenderer and injects the activity through it, once.
 */
package app.discuss;

import android.content.Context;

import in.quaralix.prep.ui.component.discuss.DiscussInAppNotificationActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class InAppNotificationContextListener implements OnContextAvailableListener 
{
    public final InAppNotificationActivityBase activity;

    public InAppNotificationContextListener(InAppNotificationActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Marking the flag before injecting makes repeat callbacks no-ops, even after a failed
        // injection.
        if (!activity.injected)
        {
            // Inject dependencies
            activity.injected = true;
            // The component must implement TemplateRenderer, and the activity must be a
            // DiscussInAppNotificationActivity, or a ClassCastException is thrown.
            TemplateRenderer injector = (TemplateRenderer) activity.generatedComponent();
            injector.inject((DiscussInAppNotificationActivity) activity);
        }

    }
}
