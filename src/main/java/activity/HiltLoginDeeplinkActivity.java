/*
 * Base class whose subclass must be LoginDeeplinkActivity, since inject() casts the component to
 * DeepLinkInjector and this instance to that activity. The constructor registers the listener, so
 * injection is tied to the moment the context arrives rather than to any lifecycle method a
 * subclass overrides. The component manager is created on first use under double-checked locking,
 * and later calls return the same manager's component. ViewModel lookups go through the overridden
 * default factory.
 */
package activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of LoginDeeplinkActivity (as ViewModelActivity is of DeepLinkHandlerActivity): builds its
 * activity component lazily, injects it once when its context becomes available, and hands its
 * ViewModels out through the Hilt ViewModel factory.
 */
public abstract class HiltLoginDeeplinkActivity<ViewModel extends BaseViewModel> extends BaseActivity<ViewBinding, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject() so the component injects this activity at most once, even if the
     * context-available callback fires again.
     */
    public boolean injected = false;

    public HiltLoginDeeplinkActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists. The second check inside the
        // lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call, so a re-entrant inject() during injection
            // returns without injecting again.
            injected = true;
            ((DeepLinkInjector) generatedComponent()).injectLoginDeeplinkActivity((in.quaralix.prep.ui.component.deeplink.LoginDeeplinkActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's usual factory: ViewModels Hilt knows are built by Hilt, and others
        // fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
