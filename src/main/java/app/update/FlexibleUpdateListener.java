/*
 * The update client and update type come from the shared manager instance rather than the captured
 * one, while the activity comes from the captured manager; request code 781 tags the result. A
 * null shared instance skips the flow. Any thrown exception, such as a null type or activity, is
 * logged and swallowed.
 */
package app.update;

import in.quaralix.prep.inappupdatemanager.QuaralixUpdateManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the update flow again when updateAvailability() is 3.
 */
public final class FlexibleUpdateListener implements com.google.android.play.core.tasks.OnSuccessListener {
    public final QuaralixUpdateManager manager;

    public FlexibleUpdateListener(QuaralixUpdateManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object o) {
        QuaralixUpdateManager this_ = manager;
        com.google.android.play.core.appupdate.AppUpdateInfo info = (com.google.android.play.core.appupdate.AppUpdateInfo) o;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        if (info.updateAvailability() == 3) {
            try {
                // Nothing happens when no shared instance exists.
                QuaralixUpdateManager current = QuaralixUpdateManager.instance;
                if (current != null) {
                    com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = current.appUpdateManager;
                    if (appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    // The installStatus field is used as the update type. checkNotNull throws if
                    // it is null, and the catch below absorbs that.
                    Integer updateType = current.installStatus;
                    Intrinsics.checkNotNull(updateType);
                    int intValue = updateType;
                    androidx.appcompat.app.AppCompatActivity act = this_.getActivityReference();
                    Intrinsics.checkNotNull(act);
                    appUpdateManager.startUpdateFlowForResult(info, intValue, act, 781);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                exception.getMessage();
            }
        }
    }
}
