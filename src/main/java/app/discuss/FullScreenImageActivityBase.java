package app.discuss;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.lifecycle.ViewModelProvider;

/**
 * The subclass must be FullScreenImageActivity, because the context listener casts this instance
 * to it.
 */
public abstract class FullScreenImageActivityBase<VBinding extends b2.a_2, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> implements if_.b_2 {
    // Lazily created Hilt component manager
    public volatile ActivityComponentManager componentManager;

    // The lazy component lock
    public final Object componentLock = new Object();
    public boolean injected = false;

    public FullScreenImageActivityBase() {
        super();

        // Registered in the constructor so the listener is in place before a context is attached.
        addOnContextAvailableListener(new FullScreenImageContextListener(this));
    }

    // Creates the component manager using double-checked locking
    @Override
    public final Object Q() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Stops two threads that both saw null from creating separate managers.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.Q();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ff.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
