/*
 * Base for the sign-up activity that connects it to Hilt. The constructor registers a
 * SignUpInjectListener, which injects the activity once when its context becomes available. The
 * component it uses is built lazily by generatedComponent(). View models requested from the
 * activity go through Hilt's activity factory wrapper.
 */
package signup;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import in.quaralix.prep.ui.component.login.LoginViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltSignUpActivity extends BaseActivity<ViewBinding, LoginViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Volatile with the locked recheck in generatedComponent() ensures only one manager is ever built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true by SignUpInjectListener just before injecting, so the activity is injected at
     * most once.
     */
    public boolean injected = false;

    public HiltSignUpActivity() {
        // Registering in the constructor puts the listener in place before the context becomes
        // available, and injection happens at that point.
        addOnContextAvailableListener(new SignUpInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the inherited factory and keeps it as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
