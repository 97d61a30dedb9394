package ui.summary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import in.quaralix.regulatory.databinding.ActivityMocksummaryBinding;

import in.quaralix.prep.ui.component.discuss.CreatePostBase;
import in.quaralix.prep.ui.component.summary.SummaryActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A click listener that starts a new activity to create a post from the result.
 */
public final class SummaryCreatePostListener implements View.OnClickListener {

    /**
     * The activity that this click listener is associated with.
     * This activity's context and methods are used for starting a new activity for result.
     */
    public final SummaryActivity activity;

    /**
     * Creates a new instance of the SummaryCreatePostListener.
     *
     * @param activity The activity that the click listener is bound to.
     */
    public SummaryCreatePostListener(SummaryActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the view is clicked. This method handles the logic for this specific button.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        SummaryActivity activity = this.activity;
        // 0 is View.VISIBLE; when shareView is INVISIBLE or GONE, the click does nothing.
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Checks if the view is currently visible before proceeding.
        if (((ActivityMocksummaryBinding) activity.getBinding()).btnShare.getVisibility() == 0) {
            // Stays empty when the launching intent has no extras or no exam_name.
            String resultTitle = "";

            // Checks if the intent contains a "exam_name" extra to use as the result title.
            if (activity.getIntent() != null && activity.getIntent().getExtras() != null && activity.getIntent().hasExtra("exam_name")) {
                Bundle arg = activity.getIntent().getExtras();
                Intrinsics.checkNotNull(arg);
                // Bundle.getString returns null when the stored value is not a String, so the
                // title can be null.
                resultTitle = arg.getString("exam_name");
            }

            // Creates an intent to start the CreatePostBase activity.
            Intent intent = new Intent(activity, CreatePostBase.class);
            // Marks the post as created from a result, not as a plain post.
            intent.putExtra("_EXTRA_IS_RESULT_DATA", true);
            // The result comes back to the activity under shareRequestCode, so that code must
            // match its result handling.
            intent.putExtra("_EXTRA_RESULT_TITLE", resultTitle);

            // Starts the new activity and expects a result.
            activity.startActivityForResult(intent, activity.shareRequestCode);
        }
    }
}
