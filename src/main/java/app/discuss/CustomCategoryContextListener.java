/*
 * Injects a CustomCategoryActivityBase at most once when its context becomes available. It does
 * this by casting the Hilt-generated component to CustomCategoryInjector.
 */
package app.discuss;

import android.content.Context;

import in.quaralix.prep.ui.component.discuss.DiscussCustomCategoryActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class CustomCategoryContextListener implements OnContextAvailableListener 
{
    public final CustomCategoryActivityBase activity;

    public CustomCategoryContextListener(CustomCategoryActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context)
    {
        // The flag is set before inject runs, so a repeated callback is a no-op even if injection
        // throws.
        if (!activity.injected)
        {
            // Inject dependencies
            activity.injected = true;
            // The generated component must implement CustomCategoryInjector, or this cast throws
            // ClassCastException.
            CustomCategoryInjector injector = (CustomCategoryInjector) activity.generatedComponent();
            // Works only when the activity is really a DiscussCustomCategoryActivity, the concrete
            // subclass.
            injector.inject((DiscussCustomCategoryActivity) activity);
        }


    }
}
