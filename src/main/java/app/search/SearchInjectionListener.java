/*
 * Shares the injected flag with HiltSearchActivity, which creates this listener in its
 * constructor.
 */
package app.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.search.SearchActivity;

/**
 * Injects the search activity through {@link SearchInjector} the first time its context becomes
 * available.
 */
public class SearchInjectionListener implements OnContextAvailableListener {

    public final HiltSearchActivity activity;

    public SearchInjectionListener(HiltSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltSearchActivity hostActivity = this.activity;
        if (!hostActivity.injected) {
            // The flag is set before injecting, so a second dispatch skips; the casts need the
            // component to implement SearchInjector and the host to be a SearchActivity.
            hostActivity.injected = true;
            ((SearchInjector) hostActivity.generatedComponent()).injectSearchActivity((SearchActivity) hostActivity);
        }

    }
}
