/*
 * Performs the one-time member injection of a RatingBaseActivity when its context becomes
 * available, using the activity's injected flag so repeated callbacks do nothing. The activity
 * must be a RatingActivity and its component must implement RatingActivityInjector, or the casts
 * throw.
 */
package app.rating;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.playstorerating.RatingActivity;

public class ActivityContextListener implements OnContextAvailableListener {


    public final RatingBaseActivity activity;

    public ActivityContextListener(RatingBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if(!activity.injected){
            activity.injected=true;
            RatingActivityInjector ratingActivityInjector = (RatingActivityInjector)activity.generatedComponent();
            ratingActivityInjector.inject((RatingActivity) activity);
        }
    }

}
