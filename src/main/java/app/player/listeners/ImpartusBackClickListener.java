/*
 * View click handler that passes every click straight to the activity's onBackPressed, so tapping
 * the bound view acts exactly like the system Back action.
 */
package app.player.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import in.quaralix.prep.ui.component.playerview.ImpartusWebViewActivity;

/**
 * Navigates back by calling onBackPressed() on click.
 */
public final class ImpartusBackClickListener implements View.OnClickListener {

    @NonNull public final ImpartusWebViewActivity activity;

    public ImpartusBackClickListener(@NonNull ImpartusWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
