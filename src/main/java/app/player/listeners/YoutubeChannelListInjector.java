package app.player.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import in.quaralix.prep.ui.component.playerview.YoutubeChannelListActivity;

/**
 * Context-available callback registered by YoutubeChannelListHiltBase's constructor; on its first
 * call it marks the activity injected and has the generated component, cast to
 * YoutubeChannelListEntryPoint, inject it.
 */
public class YoutubeChannelListInjector implements OnContextAvailableListener {

    public final YoutubeChannelListHiltBase activity;

    public YoutubeChannelListInjector(YoutubeChannelListHiltBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so later callbacks skip; the activity must really
            // be a YoutubeChannelListActivity for the cast to succeed.
            activity.injected = true;
            /*Ensures that injection happens exactly once.
            Calls the Dagger-generated entry point to inject this activity.*/
            ((YoutubeChannelListEntryPoint) activity.generatedComponent())
                    .injectYoutubeChannelList((YoutubeChannelListActivity) activity);
        }
    }
}
