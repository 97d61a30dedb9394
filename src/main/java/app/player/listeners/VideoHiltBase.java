package app.player.listeners;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import in.quaralix.prep.ui.component.playerview.PlayerViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/*this is similar to @AndroidEntryPoint:
the activity is injected once its context becomes available.
 */
@SuppressWarnings("unchecked")
public abstract class VideoHiltBase extends BaseActivity<app.ui.binding.VideoBinding, PlayerViewModel> implements GeneratedComponentManager {

    /*an object used to synchronize the lazy creation of componentManager*/
    public final Object injectLock = new Object();

    /**
     * This is volatile so the double-checked lock in generatedComponent() hands other threads a
     * fully built manager, never a half-built one.
     */
    public volatile ActivityComponentManager componentManager;

    /*helper constructor sets up a “listener.”
     When Android has provided a valid Context, onContextAvailable() will be called with that context*/
    public VideoHiltBase() {
        // Registered in the constructor so it is in place before onCreate. ComponentActivity
        // dispatches it from onCreate, so fields are injected once super.onCreate returns.
        this.addOnContextAvailableListener(new VideoInjector(this));
    }

    /*“When activity’s context is ready, call Hilt injection once.”*/
    public boolean injected = false;

    /**
     * Builds the manager lazily on the first call. The second null check inside the lock stops two
     * threads from each creating one.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (injectLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /*
    Wraps the default factory with Hilt's,
    so that all viewModels created in this activity receive injected dependencies. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
