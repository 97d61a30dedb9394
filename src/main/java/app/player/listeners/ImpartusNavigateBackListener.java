/*
 * View click handler that forwards each click to the activity's onBackPressed, giving the bound
 * view the same effect as the system Back action.
 */
package app.player.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import in.quaralix.prep.ui.component.playerview.ImpartusWebViewActivity;

/**
 * Calls onBackPressed() on click.
 */
public final class ImpartusNavigateBackListener implements View.OnClickListener {

    @NonNull public final ImpartusWebViewActivity activity;

    public ImpartusNavigateBackListener(@NonNull ImpartusWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) { activity.onBackPressed(); }
}
