package app.player.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import in.quaralix.prep.ui.component.playerview.VideoActivity;

/**
 * Registered by VideoHiltBase's constructor. Injects the VideoActivity the first time a context is
 * available for it.
 */
public class VideoInjector implements OnContextAvailableListener {

    public final VideoHiltBase activity;

    public VideoInjector(VideoHiltBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so later context callbacks on the same activity skip
        // injection.
        if (!activity.injected) {
            activity.injected = true;
            /*Ensures that injection happens exactly once.
            Calls the Dagger-generated entry point to inject this activity.*/
            ((VideoEntryPoint) activity.generatedComponent())
                    .injectVideo((VideoActivity) activity);
        }
    }
}
