/*
 * Contract that the generated component is cast to in order to inject a
 * YoutubeChannelListActivity.
 */
package app.player.listeners;

import in.quaralix.prep.ui.component.playerview.YoutubeChannelListActivity;

public interface YoutubeChannelListEntryPoint {
    void injectYoutubeChannelList(YoutubeChannelListActivity activity);
}
