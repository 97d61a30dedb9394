/*
 * Runs when the activity gains a context and passes the activity to its generated component
 * through ActivityReadyCallback, one time only. The injected flag on the activity makes any later
 * context callback do nothing.
 */
package currentaffairs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import in.quaralix.prep.ui.component.currentaffairs.CurrentAffairsActivity;

public class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ContextAvailableListener(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltBaseActivity activity = this.activity;
        // Inject only once per activity instance
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityReadyCallback) activity.generatedComponent()).onComponentReady((CurrentAffairsActivity) activity);
        }
    }
}
