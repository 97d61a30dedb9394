/*
 * Created in HiltWordCloudActivity's constructor; shares that activity's injected flag and lazily
 * built component.
 */
package app.wordcloud;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.wordcloud.WordCloudActivity;

/**
 * Injects the word cloud activity through {@link WordCloudInjector} the first time its context
 * becomes available.
 */
public class WordCloudInjectionListener implements OnContextAvailableListener {

    public final HiltWordCloudActivity activity;

    public WordCloudInjectionListener(HiltWordCloudActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltWordCloudActivity hostActivity = this.activity;
        if (!hostActivity.injected) {
            // Setting the flag before the call means a repeated dispatch does not inject twice;
            // the casts throw ClassCastException unless the component implements WordCloudInjector
            // and the host is a WordCloudActivity.
            hostActivity.injected = true;
            ((WordCloudInjector) hostActivity.generatedComponent()).injectWordCloudActivity(
                    (WordCloudActivity) hostActivity);
        }

    }
}
