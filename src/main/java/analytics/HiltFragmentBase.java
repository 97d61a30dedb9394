/*
 * Base for AnalyticsFragment that hooks Hilt injection into attach. Each onAttach overload first
 * makes sure a context wrapper exists around the host, then injects the instance once through the
 * component cast to ComponentInjector. The component is held by a FragmentComponentManager that is
 * created on first use. getContext() and the layout inflater both hand out fragment-bound wrappers
 * instead of the host context. Subclasses must be AnalyticsFragment, or the cast in injectOnce()
 * throws ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import in.quaralix.prep.ui.component.analytics.AnalyticsViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase
    extends BaseFragment<ViewBinding, AnalyticsViewModel>
    implements GeneratedComponentManager<Object> {
    /**
     * Volatile together with the locked recheck in generatedComponent() means only one manager is ever created,
     * even if threads race.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Created once on the first attach and reused afterwards. It records which activity the
     * fragment was first attached to.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds whether FragmentGetContextFix reports the fix disabled. If it does, getContext() still
     * returns the wrapper after the host context goes null.
     */
    public boolean hasHiltContext;
    /**
     * Flipped before injecting, so a re-attach, or an inject call that throws, does not inject a
     * second time.
     */
    public boolean isInjected = false;

    @Override
    public final Object generatedComponent() {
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
        // The check passes on the first attach because there is no wrapper yet. On a later attach
        // to a different activity it throws IllegalStateException.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        // super.onAttach must come first so super.getContext() is set. When both overloads run for
        // one attach, the second pass changes nothing.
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
        // The clone carries a fragment-bound wrapper, so inflated views resolve that wrapper as
        // their context.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext() directly, because the overridden getContext() would
            // re-enter this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!isInjected) {
            isInjected = true;
            ((ComponentInjector) generatedComponent()).injectAnalyticsFragment((AnalyticsFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory becomes the delegate of Hilt's fragment factory wrapper.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and hasHiltContext is false. Otherwise
        // it returns the lazily built wrapper, not the host context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
