package signup;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Activity base that creates its component lazily and injects SignUpActivity through a context
 * listener.
 */
public abstract class HiltSignUpActivity<VBinding extends b2.a_2, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> implements if_.b_2 {
    /**
     * Volatile with the locked recheck in Q() ensures only one manager is ever built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltSignUpActivity() {
        // Registered in the constructor, so injection runs as soon as a context is available,
        // before later lifecycle code uses injected fields.
        addOnContextAvailableListener(new SignUpInjectListener(this));
    }

    @Override
    public final Object Q() {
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
        return ff.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
