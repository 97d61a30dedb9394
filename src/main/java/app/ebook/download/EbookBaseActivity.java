package app.ebook.download;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.ui.binding.SkholarEbooksBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import in.quaralix.prep.skholar.ui.component.ebooks.DownloadEbooks;
import in.quaralix.prep.skholar.ui.component.ebooks.SkholarEbookViewModel;

/**
 * Hilt base of DownloadEbooks: builds its activity component lazily, injects it once when its
 * context becomes available, and hands its ViewModel out through the Hilt ViewModel factory. The
 * subclass must be DownloadEbooks, because the injection casts this instance to it.
 */
public abstract class EbookBaseActivity extends BaseActivity<SkholarEbooksBinding, SkholarEbookViewModel> implements GeneratedComponentManager<Object> {
    public final Object lock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public EbookBaseActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((DownloadEbooksInjector) generatedComponent()).injectDownloadEbooks((DownloadEbooks) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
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
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
