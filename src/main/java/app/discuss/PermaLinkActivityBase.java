/*
 * Hilt base for the permalink activity. It lazily builds a single component manager, registers a
 * constructor-time listener that injects the activity once, and wraps the default view-model
 * factory with Hilt's.
 */
package app.discuss;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import in.quaralix.prep.ui.component.discuss.DiscussViewModel;

public abstract class PermaLinkActivityBase extends BaseActivity<ViewBinding, DiscussViewModel> implements GeneratedComponentManager<Object> {
    // Lazily created Hilt component manager
    public volatile ActivityComponentManager componentManager;

    // The lazy component lock
    public final Object componentLock = new Object();
    /**
     * PermaLinkContextListener sets this to stop injection from running twice.
     */
    public boolean injected = false;

    public PermaLinkActivityBase() {
        super();

        // Added during construction so the callback exists when onCreate makes the context
        // available.
        addOnContextAvailableListener(new PermaLinkContextListener(this));
    }

    // Creates the component manager using double-checked locking
    @Override
    public final Object generatedComponent() {
        // A quick volatile check avoids locking once built; the check inside the lock stops racing
        // threads from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models Hilt can build come from its factory; others fall back to the activity's
        // default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
