package analytics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Fragment base that creates its component lazily and injects AnalyticsFragment once on attach.
 */
public abstract class HiltFragmentBase<VBinding extends b2.a_2, ViewModel extends BaseViewModel>
    extends BaseFragment<VBinding, ViewModel>
    implements if_.b_2 {
    /**
     * Volatile together with the locked recheck in Q() means only one manager is ever created,
     * even if threads race.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public boolean isInjected = false;

    @Override
    public final Object Q() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition is true on the first attach, or when reattaching to the same activity;
        // reattaching to another activity fails it.
        ao.d_2.a(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper bound to this fragment, so inflated views get the
        // fragment's context.
        return inflater.cloneInContext(
            new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper and the hasHiltContext flag are set once, from the first context seen.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            hasHiltContext = df.a_2.a(super.getContext());
        }
    }

    public void injectOnce() {
        if (!isInjected) {
            // The flag is set before injecting, so a second onAttach does not inject again.
            isInjected = true;
            ((ComponentInjector) Q()).injectAnalyticsFragment((AnalyticsFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ff.a_2.b(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only while unattached and with no recorded hilt context. Otherwise it
        // always returns the wrapper.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
