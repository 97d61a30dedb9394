/*
 * Performs the one-time injection of a LeaderBoardActivityBase when its context first becomes
 * available.
 */
package app.discuss;

import android.content.Context;

import in.quaralix.prep.ui.component.discuss.DiscussLeaderBoardActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class LeaderBoardContextListener implements OnContextAvailableListener 
{
    public final LeaderBoardActivityBase activity;

    public LeaderBoardContextListener(LeaderBoardActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) 
    {
        // The flag is set before inject, so repeated callbacks, including one after a failed
        // inject, do nothing.
        if (!activity.injected)
        {
            // Inject dependencies
            activity.injected = true;
            // Both casts must hold: the component must be a LeaderBoardInjector and the activity a
            // DiscussLeaderBoardActivity.
            LeaderBoardInjector injector = (LeaderBoardInjector) activity.generatedComponent();
            injector.inject((DiscussLeaderBoardActivity) activity);
        }

    }
}
