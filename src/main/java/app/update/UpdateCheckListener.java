/*
 * Success callback for an update-info query that starts the Play update flow through the captured
 * manager when an update is offered. The manager's installStatus field is used both to check that
 * the update type is allowed and as the type passed to the flow. The activity reference supplies
 * the host, and request code 781 tags the result.
 */
package app.update;

import in.quaralix.prep.inappupdatemanager.QuaralixUpdateManager;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheckListener implements com.google.android.play.core.tasks.OnSuccessListener {
    public final QuaralixUpdateManager manager;

    public UpdateCheckListener(QuaralixUpdateManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object o) {
        QuaralixUpdateManager this_ = manager;
        com.google.android.play.core.appupdate.AppUpdateInfo info = (com.google.android.play.core.appupdate.AppUpdateInfo) o;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        try {
            // For example, availability 1 (no update) or a disallowed type clears the flag, so no
            // flow starts.
            boolean requestUpdate = true;
            // The flow starts only when updateAvailability() is 2 and isUpdateTypeAllowed holds for the configured
            // install status.
            if (info.updateAvailability() != 2
                    || !info.isUpdateTypeAllowed(com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(this_.installStatus))) {
                requestUpdate = false;
            }
            if (requestUpdate) {
                try {
                    com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = this_.appUpdateManager;
                    // An unset client throws here, and the inner handler catches it.
                    if (appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    int i = this_.installStatus;
                    androidx.appcompat.app.AppCompatActivity act = this_.getActivityReference();
                    Intrinsics.checkNotNull(act);
                    appUpdateManager.startUpdateFlowForResult(info, i, act, 781);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    exception.getMessage();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
