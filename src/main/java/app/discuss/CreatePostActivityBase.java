/*
 * The Hilt activity component is built on first request, and the activity is injected once, when
 * its context becomes available. The ViewModel factory is wrapped so that Hilt-provided ViewModels
 * can be created. The subclass must be CreatePostBase, because the injection casts this instance
 * to it.
 */
package app.discuss;

import app.base2.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import in.quaralix.prep.ui.component.discuss.CreatePostBase;
import in.quaralix.prep.ui.component.discuss.DiscussViewModel;

/**
 * Hilt base of CreatePostBase (same shape as the forum's other *ActivityBase classes): injects it
 * through CreatePostInjector and hands the ViewModel the Hilt factory.
 */
public abstract class CreatePostActivityBase extends BaseActivity<ViewBinding, DiscussViewModel> implements GeneratedComponentManager<Object> {
    /**
     * volatile, so the double-checked lock in generatedComponent publishes a fully built manager
     * to any thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so a repeated context-available callback does not inject a second
     * time.
     */
    public boolean injected = false;

    public CreatePostActivityBase() {
        super();
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((CreatePostInjector) generatedComponent()).inject((CreatePostBase) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock after the first build, and the
        // inner check stops two threads from each creating a manager.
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
        // The Hilt factory delegates to the superclass factory for ViewModels that Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
