/*
 * Runs injection for a DiscussCommentActivityBase the first time its context becomes available,
 * through the DiscussCommentInjector view of its generated component.
 */
package app.discuss;

import android.content.Context;

import in.quaralix.prep.ui.component.discuss.DiscussCommentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class DiscussCommentContextListener implements OnContextAvailableListener
{
    public final DiscussCommentActivityBase activity;

    public DiscussCommentContextListener(DiscussCommentActivityBase activity) 
    {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) 
    {
        // The flag is flipped before inject, so a later callback does nothing even after a failed
        // injection.
        if (!activity.injected)
        {
            // Inject dependencies
            activity.injected = true;
            // Requires the component to implement DiscussCommentInjector, and the activity to be a
            // DiscussCommentActivity, or a ClassCastException follows.
            DiscussCommentInjector injector = (DiscussCommentInjector) activity.generatedComponent();
            injector.inject((DiscussCommentActivity) activity);
        }
    }
}
