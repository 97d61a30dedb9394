/*
 * Single-method callback that receives a YoutubeVideoListActivity instance.
 */
package app.player.listeners;

import in.quaralix.prep.ui.component.playerview.YoutubeVideoListActivity;

public interface VideoListCallback {
    void onVideoListSelected(YoutubeVideoListActivity youtubeVideoListActivity);
}
