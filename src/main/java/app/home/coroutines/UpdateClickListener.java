/*
 * Runs when the home screen's update button is tapped, then hides the update layer and button. The
 * manager comes from a Kotlin ObjectRef, so the value it holds at click time is used; with null,
 * only the hiding happens. Otherwise install status is reset, the install-state listener
 * registered on the Play Core AppUpdateManager, and listeners attached to the stored update-info
 * task.
 */
package app.home.coroutines;

import android.view.View;

import app.update.UpdateCheckListener;

import com.google.android.play.core.appupdate.AppUpdateManager;

import in.quaralix.prep.inappupdatemanager.QuaralixUpdateManager;
import in.quaralix.prep.ui.component.home.HomeActivity;

import java.util.concurrent.Executor;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import databinding.ActivityHomeBinding;

import app.update.NoOpFailureListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class UpdateClickListener implements View.OnClickListener {
    public final Ref.ObjectRef updateManagerRef;

    public final HomeActivity activity;

    public UpdateClickListener(Ref.ObjectRef objectRef, HomeActivity homeActivity) {
        this.updateManagerRef = objectRef;
        this.activity = homeActivity;
    }

    public final void onClick(View view) {
        Ref.ObjectRef objectRef = this.updateManagerRef;
        HomeActivity homeActivity = this.activity;
        int defaultIndex = HomeActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(objectRef, "$mQuaralixUpdateManager");
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        QuaralixUpdateManager quaralixUpdateManager = (QuaralixUpdateManager) objectRef.element;
        if (quaralixUpdateManager != null) {
            // The manager's install status and registration flag are reset before the listener is
            // registered.
            quaralixUpdateManager.installStatus = 0;
            quaralixUpdateManager.listenerRegistered = true;
            AppUpdateManager appUpdateManager = quaralixUpdateManager.appUpdateManager;
            // A missing AppUpdateManager or info task throws an uninitialized-property exception
            // that is not caught, so the click ends before the update views are hidden.
            if (appUpdateManager != null) {
                appUpdateManager.registerListener(quaralixUpdateManager.installStateUpdatedListener);
                Task task = quaralixUpdateManager.appUpdateInfoTask;
                if (task != null) {
                    // The failure listener is a shared no-op, so a failed info request is ignored;
                    // only success reaches UpdateCheckListener.
                    NoOpFailureListener successListener = NoOpFailureListener.instance;
                    // Both task listeners are called on the main thread.
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    task.addOnFailureListener(executor, successListener);
                    Task task2 = quaralixUpdateManager.appUpdateInfoTask;
                    if (task2 != null) {
                        task2.addOnSuccessListener(executor, new UpdateCheckListener(quaralixUpdateManager));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateInfoTask");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateInfoTask");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
        }
        ((ActivityHomeBinding) homeActivity.getBinding()).homeContent.updateLayerRel.setVisibility(View.GONE);
        ((ActivityHomeBinding) homeActivity.getBinding()).homeContent.updateBtn.setVisibility(View.GONE);
    }
}
