package app.inject;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import in.quaralix.prep.ui.component.lesson.LessonWebViewActivity;
import in.quaralix.prep.ui.component.lesson.NotesDownloadListActivity;

public final class SnackbarActionListener implements View.OnClickListener {
    /**
     * The element of this ObjectRef must hold a Material Snackbar, or the cast on click throws.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef snackbar;
    public final LessonWebViewActivity activity;
    public SnackbarActionListener(kotlin.jvm.internal.Ref.ObjectRef snackbar,LessonWebViewActivity activity) {
        super();
        this.snackbar=snackbar;
        this.activity=activity;
    }
    // Dismisses the snackbar and opens the downloaded notes list.
    @Override
    public final void onClick(View it) {
        kotlin.jvm.internal.Ref.ObjectRef snackbar=this.snackbar;
        Activity activity=this.activity;
        ((Snackbar)snackbar.element).dismiss();
        // The list is started from this activity. The snackbar is dismissed first, so it does not
        // stay over the new screen.
        activity.startActivity(new Intent(activity,NotesDownloadListActivity.class));
    }
}
