/*
 * Context-available callback registered by NativeVideoPlayerHiltBase's constructor; on its first
 * call it marks the activity injected and has the generated component, cast to
 * NativeVideoPlayerEntryPoint, inject it.
 */
package app.player.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import in.quaralix.prep.ui.component.playerview.NativeVideoPlayerActivity;

public class NativeVideoPlayerInjector implements OnContextAvailableListener {

    public final NativeVideoPlayerHiltBase activity;

    public NativeVideoPlayerInjector(NativeVideoPlayerHiltBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so later callbacks skip; the activity must really
            // be a NativeVideoPlayerActivity for the cast to succeed.
            activity.injected = true;

            /*Ensures that injection happens exactly once.
            Calls the Dagger-generated entry point to inject this activity.*/
            ((NativeVideoPlayerEntryPoint) activity.generatedComponent())
                    .injectNativeVideoPlayer((NativeVideoPlayerActivity) activity);
        }
    }
}
