package app.player.listeners;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public final class YoutubeVideoListNoOpClickListener implements View.OnClickListener {

    /**
     * The listener is stateless, so one shared instance serves every view that needs a do-nothing
     * click handler.
     */
    public static final YoutubeVideoListNoOpClickListener INSTANCE = new YoutubeVideoListNoOpClickListener();

    @Override
    public void onClick(View v) { /* intentionally empty */ }
}
