/*
 * Context-available callback registered by YoutubeVideoListHiltBase's constructor; on its first
 * call it marks the activity injected and passes it to onVideoListSelected on the generated
 * component, cast to VideoListCallback.
 */
package app.player.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import in.quaralix.prep.ui.component.playerview.YoutubeVideoListActivity;

public class YoutubeVideoListInjector implements OnContextAvailableListener {

    public final YoutubeVideoListHiltBase activity;

    public YoutubeVideoListInjector(YoutubeVideoListHiltBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before the call, so later callbacks skip; the activity must be a
            // YoutubeVideoListActivity and the component a VideoListCallback, or a cast fails.
            activity.injected = true;
            /*Ensures that injection happens exactly once.
            Calls the Dagger-generated entry point to inject this activity.*/
            ((VideoListCallback) activity.generatedComponent())
                    .onVideoListSelected((YoutubeVideoListActivity) activity);
        }
    }
}
