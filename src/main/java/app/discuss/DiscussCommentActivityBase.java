/*
 * Hilt base for the comment activity. It lazily creates one component manager and registers a
 * listener that injects the activity when its context appears. It also routes view-model creation
 * through Hilt's factory.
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

public abstract class DiscussCommentActivityBase extends BaseActivity<ViewBinding, DiscussViewModel> implements GeneratedComponentManager<Object> 
{
    /**
     * Stays null until the first generatedComponent call. It is volatile so other threads see the
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Monitor that serializes the first creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set by DiscussCommentContextListener to keep injection to a single run.
     */
    public boolean injected = false;

    public DiscussCommentActivityBase() 
    {
        super();

        // Registered in the constructor so injection happens as soon as the context is available,
        // ahead of the subclass's onCreate code.
        addOnContextAvailableListener(new DiscussCommentContextListener(this));
    }

    @Override
    public final Object generatedComponent() 
    {
        // Double-checked locking: the unlocked check avoids the lock after creation, and the
        // second check inside it prevents a duplicate manager.
        if (componentManager == null) 
        {
            synchronized (componentLock)
            {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() 
    {
        // Hilt's activity factory wraps the default one, so view models Hilt can build get
        // injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
