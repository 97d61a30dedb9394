/*
 * Back handler for the live-class screen when type is 0, which also dismisses an AlertDialog for
 * any other type.
 */
package app.edge.loader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import in.quaralix.prep.ui.component.edge.EdgeLiveClassNewActivity;
import in.quaralix.prep.ui.component.home.HomeActivity;

public final class EdgeLiveClassBackClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    /**
     * target is typed Object because it holds either the activity or a dialog, as chosen by type.
     */
    public EdgeLiveClassBackClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                EdgeLiveClassNewActivity activity = (EdgeLiveClassNewActivity) this.target;
                try {
                    // When the activity is not the task root it just closes, returning to the
                    // screen below.
                    if (!activity.isTaskRoot()) {
                        activity.finish();
                        return;
                    }
                    // Opened as task root from outside: go back to home instead of closing the app
                    Bundle extras = activity.getIntent().getExtras();
                    boolean hasFromKey = false;
                    if (extras != null && extras.containsKey("com.from")) {
                        hasFromKey = true;
                    }
                    // A root launch without the com.from extra, or with no extras at all, just
                    // finishes.
                    if (!hasFromKey) {
                        activity.finish();
                        return;
                    }
                    activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
                    activity.finish();
                    return;
                } catch (Exception unused) {
                    activity.finish();
                    return;
                }
            }
            default: {
                // For non-zero types the target must be an AlertDialog.
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.target;
                dialog.dismiss();
                return;
            }
        }
    }
}
