/*
 * Base for the progress-tracker fragment that ties Hilt injection to the fragment lifecycle. On
 * attach it wraps the host context once and then injects the instance once, through the component
 * cast to AnalyticsInjector. The component comes from a FragmentComponentManager that is built
 * lazily. The same context wrapper is returned by getContext(), and a wrapper is also set on the
 * layout inflater, so code and views in the fragment see a context tied to its component. The
 * concrete subclass must be a ProgressTrackerFragment, because injectOnce() casts this to that
 * type.
 */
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
import app.ui.binding.AnalyticsBinding;
import in.quaralix.prep.ui.component.analytics.AnalyticsViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAnalyticsFragment extends BaseFragment<AnalyticsBinding, AnalyticsViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Built once by initContextWrapper() and then kept. onAttach(Activity) compares its activity
     * with each new host.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile plus the locked recheck in generatedComponent() ensures a single manager is created across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * True when FragmentGetContextFix reports the fix disabled. getContext() then keeps returning
     * the wrapper even after the host context has become null.
     */
    public boolean hasHiltContext;
    /**
     * Set before the inject call, so a later attach, or an injection that throws, never leads to a
     * second injection.
     */
    public boolean isInjected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A first attach has no wrapper yet and always passes. A later attach passes only if the
        // wrapper's activity is this same activity; otherwise checkState throws
        // IllegalStateException.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so that super.getContext() already holds the host. If both
        // onAttach overloads run for one attach, the null check and isInjected make the second
        // pass a no-op.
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get a fragment-bound wrapper as their context
        // instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Calls super.getContext() rather than this class's getContext(), which would call
            // back into this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!this.isInjected) {
            this.isInjected = true;
            ((AnalyticsInjector) generatedComponent()).injectProgressTrackerFragment((ProgressTrackerFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with Hilt's fragment factory, handing the inherited one in
        // as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is gone and hasHiltContext is false. Otherwise
        // it builds the wrapper if needed and returns it in place of the raw host.
        if (super.getContext() != null || this.hasHiltContext) {
            initContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }
}
