package app.inject;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import in.quaralix.prep.ui.component.lesson.LessonWebViewActivity;
import in.quaralix.prep.ui.component.lesson.NotesDownloadListActivity;

public final class SnackbarActionListener implements View.OnClickListener {
    /**
     * The field p of this wl.z object must hold a Material Snackbar, or the cast on click throws.
     */
    public final wl.z snackbar;
    public final LessonWebViewActivity activity;
    public SnackbarActionListener(wl.z snackbar,LessonWebViewActivity activity) {
        super();
        this.snackbar=snackbar;
        this.activity=activity;
    }
    // Dismisses the snackbar and opens the downloaded notes list.
    @Override
    public final void onClick(View it) {
        wl.z snackbar=this.snackbar;
        Activity activity=this.activity;
        ((Snackbar)snackbar.p).b(3);
        // The list is started from this activity. The snackbar is dismissed first, so it does not
        // stay over the new screen.
        activity.startActivity(new Intent(activity,NotesDownloadListActivity.class));
    }
}
