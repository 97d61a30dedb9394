package app.discuss;

import in.quaralix.prep.ui.component.discuss.DiscussInAppNotificationActivity;

/**
 * InAppNotificationContextListener casts the generatedComponent() result to this type and calls inject.
 */
public interface TemplateRenderer {
    void inject(DiscussInAppNotificationActivity activity);
}
