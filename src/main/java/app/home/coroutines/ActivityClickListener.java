/*
 * One click handler serves two targets, picked by the type code given at construction: type 0
 * treats the target as an AlertDialog and dismisses it. Any other value treats it as a
 * PodCastListActivity and closes it.
 */
package app.home.coroutines;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import in.quaralix.prep.ui.component.home.HomeActivity;
import in.quaralix.prep.ui.component.podcast.PodCastListActivity;

/**
 * Dismisses a dialog or leaves the podcast list, opening home when it is the task root.
 */

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The target must match the type code, an AlertDialog for 0 and a PodCastListActivity
     * otherwise, or the cast in onClick throws ClassCastException.
     */
    public ActivityClickListener(Object c, int i) {
        this.type = i;
        this.target = c;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                ((AlertDialog) target).dismiss();
                break;
            default:
                Activity activity = (PodCastListActivity) target;
                // As task root, HomeActivity is started before finishing so the task keeps a
                // screen.
                if (!activity.isTaskRoot()) {
                    activity.finish();
                } else {
                    activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
                    activity.finish();
                }
                break;
        }
    }
}
