/*
 * Context-available callback registered by ImpartusWebViewHiltBase's constructor; on its first
 * call it marks the activity injected and asks the generated component, cast to
 * ImpartusWebViewEntryPoint, to inject it.
 */
package app.player.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import in.quaralix.prep.ui.component.playerview.ImpartusWebViewActivity;

public class ImpartusWebViewInjector implements OnContextAvailableListener {

    public final ImpartusWebViewHiltBase activity;

    public ImpartusWebViewInjector(ImpartusWebViewHiltBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so later callbacks skip; the activity must really
            // be an ImpartusWebViewActivity for the cast to succeed.
            activity.injected = true;
            /*Ensures that injection happens exactly once.
            Calls the Dagger-generated entry point to inject this activity.*/
            ((ImpartusWebViewEntryPoint) activity.generatedComponent())
                    .injectImpartusWebView((ImpartusWebViewActivity) activity);
        }
    }
}
