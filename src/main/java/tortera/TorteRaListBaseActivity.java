package tortera;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import in.quaralix.prep.ui.component.tortera.TorteRaCourseListActivity;
import in.quaralix.prep.ui.component.tortera.TorteRaViewModel;

/**
 * Hilt base of TorteRaCourseListActivity (skill-vertex course list): like @AndroidEntryPoint, the activity is injected once its context
 * becomes available, and its ViewModel comes from Hilt's factory. handleIntentData runs once the
 * toolbar, the views and the observers are set up.
 */
public abstract class TorteRaListBaseActivity extends BaseActivity<ViewBinding, TorteRaViewModel>
        implements GeneratedComponentManager {

    /** Volatile so the unlocked null check in generatedComponent() sees a fully built manager. */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public TorteRaListBaseActivity() {
        // Registered in the constructor so injection runs as soon as a context is available; the
        // flag makes it run once.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((TorteRaInjector) generatedComponent()).injectTorteRaCourseList((TorteRaCourseListActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation: one manager per activity.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory for view model creation.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /** Reads the launching intent's extras and starts the screen's content. */
    public abstract void handleIntentData();

    @Override
    public void loadContent() {
        super.loadContent();
        handleIntentData();
    }

    /** The screen's binding, as inflated by createBinding. */
    public ViewBinding binding() {
        return getBinding();
    }

    /** Shows (or hides) the home/up button of the action bar set from the toolbar. */
    public void setHomeEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
            actionBar.setHomeButtonEnabled(enabled);
        }
    }
}
