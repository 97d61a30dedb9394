/*
 * Dialog button handler that dismisses the dialog, sets the home activity to loading and calls
 * fetchCourseData with false.
 */
package app.home.coroutines;

import android.content.DialogInterface;

import in.quaralix.prep.ui.component.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;

    public HomeDialogClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        HomeActivity homeActivity = this.activity;
        int defaultIndex = HomeActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        dialogInterface.dismiss();
        // Dismissal and the loading flag both happen before fetchCourseData starts the retry.
        homeActivity.setLoading(true);
        homeActivity.fetchCourseData(false);
    }
}
