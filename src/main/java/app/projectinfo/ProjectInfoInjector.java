/*
 * Injection entry point that the activity component is cast to for ProjectInfoActivity.
 */
package app.projectinfo;

import in.quaralix.prep.ui.component.projectinfo.ProjectInfoActivity;

// Activity inject interface

public interface ProjectInfoInjector {
    void inject(ProjectInfoActivity activity);
}
