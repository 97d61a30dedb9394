/*
 * Contract that the generated component is cast to in order to inject a VideoActivity.
 */
package app.player.listeners;

import in.quaralix.prep.ui.component.playerview.VideoActivity;

public interface VideoEntryPoint {
    void injectVideo(VideoActivity activity);
}
