/*
 * Callback that injects its owning activity through the activity component the first time a
 * context becomes available.
 */
package app.projectinfo;

import android.content.Context;

import in.quaralix.prep.ui.component.projectinfo.ProjectInfoActivity;

public class ProjectInfoContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseProjectInfoActivity owner;

    public ProjectInfoContextListener(BaseProjectInfoActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseProjectInfoActivity activity = owner;
        // The flag is set before injecting, so later callbacks do nothing; the cast requires the
        // owner to be a ProjectInfoActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((ProjectInfoInjector) activity.generatedComponent()).inject((ProjectInfoActivity) activity);
        }
    }
}
