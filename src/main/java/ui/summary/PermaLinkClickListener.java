package ui.summary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import in.quaralix.prep.ui.component.discuss.DiscussPermaLinkActivity;
import in.quaralix.prep.ui.component.summary.SummaryActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A click listener for a view in the summary activity that launches the
 * {@code DiscussPermaLinkActivity} with the appropriate Intent extras.
 */
public final class PermaLinkClickListener implements View.OnClickListener {

    /**
     * The activity that this click listener is bound to. This is used as the context
     * for starting the new activity.
     */
    public final SummaryActivity activity;

    /**
     * The Intent whose extras carry the created post's ID.
     */
    public final Intent intent;

    /**
     * Constructor for the OnClickListener.
     *
     * @param activity The activity that this click listener is bound to.
     * @param intent   The Intent carrying the created post's ID.
     */
    public PermaLinkClickListener(SummaryActivity activity, Intent intent) {
        // The activity is used as the context for launching the permalink screen.
        this.activity = activity;
        // Can be null, but onClick then fails at the extras check.
        this.intent = intent;
    }

    /**
     * Called when the view is clicked. This method starts the
     * {@link DiscussPermaLinkActivity} with a new intent.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intent arg = this.intent;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Creates a new intent to launch the DiscussPermaLinkActivity.
        Intent intent = new Intent(activity, DiscussPermaLinkActivity.class);
        // A null intent or one without extras leaves this null, and the next check then throws.
        Bundle bundle = null;

        // Retrieves extras from the given intent.
        if (arg != null) {
            bundle = arg.getExtras();
        }
        // A missing _EXTRA_CREATED_POST_ID is not rejected: String.valueOf turns it into the text
        // "null".
        Intrinsics.checkNotNull(bundle);

        // Puts the post ID as an extra to be used by the DiscussPermaLinkActivity.
        intent.putExtra("_EXTRA_POST_ID", String.valueOf(bundle.get("_EXTRA_CREATED_POST_ID")));
        // Tags the permalink screen as opened from a share.
        intent.putExtra("com.from", "shared");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; setFlags replaces all flags already on the
        // intent.
        intent.setFlags(268435456);

        // Starts the new activity.
        activity.startActivity(intent);
    }
}
