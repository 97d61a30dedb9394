/*
 * Contract that the generated component is cast to in order to inject a NativeVideoPlayerActivity.
 */
package app.player.listeners;

import in.quaralix.prep.ui.component.playerview.NativeVideoPlayerActivity;

public interface NativeVideoPlayerEntryPoint {
    void injectNativeVideoPlayer(NativeVideoPlayerActivity activity);
}
