/*
 * Dismisses the word cloud activity's snackbar when the view this listener is attached to is
 * clicked.
 */
package app.wordcloud;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import in.quaralix.prep.ui.component.wordcloud.WordCloudActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BottomBarDismissListener implements View.OnClickListener {
    public final WordCloudActivity activity;

    public BottomBarDismissListener(WordCloudActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WordCloudActivity activity = this.activity;

        // Throws NullPointerException if the activity reference is null; a null snackbar is simply
        // skipped.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BaseTransientBottomBar bar = activity.snackbar;
        if (bar != null) {
            bar.dismiss();
        }

    }
}
