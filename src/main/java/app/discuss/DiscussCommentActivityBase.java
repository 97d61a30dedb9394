package app.discuss;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.lifecycle.ViewModelProvider;

public abstract class DiscussCommentActivityBase<VBinding extends b2.a_2, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> implements if_.b_2 
{
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Registering here puts the injection listener in place before any context is attached.
     */
    public DiscussCommentActivityBase() 
    {
        super();

        addOnContextAvailableListener(new DiscussCommentContextListener(this));
    }

    @Override
    public final Object Q() 
    {
        // The volatile field lets later calls skip the lock. The inner check stops two threads
        // that both saw null from each creating a manager.
        if (componentManager == null) 
        {
            synchronized (componentLock)
            {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.Q();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() 
    {
        return ff.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
