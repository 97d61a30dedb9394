package app.offline.files;

import android.webkit.CookieManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the web screens (WebActivity): like @AndroidEntryPoint, the activity is injected
 * once its context becomes available, and its ViewModels come from Hilt's factory.
 */
public abstract class ThemedActivity<VBinding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseActivity<VBinding, ViewModel> implements GeneratedComponentManager {

    /** Volatile so the unlocked null check in generatedComponent() sees a fully built manager. */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public ThemedActivity() {
        // Registered in the constructor so injection runs as soon as a context is available.
        addOnContextAvailableListener(new ThemedActivityContextListener(this));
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

    /**
     * The web screens' own steps, run once BaseActivity has bound the views, set up the toolbar
     * and the observers: setupWebView configures the WebView, loadWebPage loads the page.
     */
    @Override
    public void onViewReady() {
        super.onViewReady();
        setupWebView();
        loadWebPage();
    }

    public void setupWebView() {
    }

    public void loadWebPage() {
    }

    /** The waiting dialog shown while a page loads. */
    public void showWaitingMessage(String message) {
        showProgressDialog(message);
    }

    /** The page is ready: the waiting dialog goes. */
    public void openNextPage() {
        hideProgressDialog();
    }

    /**
     * After a page finished or before the screen closes: the loading dialog goes and the page's
     * cookies (the signed-in session) are written to storage.
     */
    public void saveWebState() {
        hideProgressDialog();
        CookieManager.getInstance().flush();
    }
}
