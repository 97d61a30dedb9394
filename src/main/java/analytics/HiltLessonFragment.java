/*
 * Base for StrengthAnalyticsFragment that binds Hilt injection to the fragment lifecycle.
 * Attaching wraps the host context once and then injects the instance once, through the component
 * cast to LessonInjector. The component lives in a FragmentComponentManager made on first request.
 * The wrapper is what getContext() returns, and the inflater gets its own wrapper. Overrides of
 * the @CallSuper methods must call through here, or the wrapper and the injection are skipped.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.ui.binding.StrengthAnalyticsBinding;
import in.quaralix.prep.ui.component.analytics.AnalyticsViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltLessonFragment
    extends BaseFragment<StrengthAnalyticsBinding, AnalyticsViewModel>
    implements GeneratedComponentManager<Object> {

    /**
     * Set on the first attach and never replaced. Later attaches are checked against its activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Records whether FragmentGetContextFix reports the fix disabled. When true, getContext()
     * returns the wrapper even with no host context.
     */
    public boolean hasHiltContext;
    /**
     * The field is volatile and checked again under componentLock, so generatedComponent() never builds two
     * managers.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Raised before the inject call, so injection is attempted at most once per instance, even if
     * it fails.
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

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet, or when the new host is the activity that is already
        // wrapped. Otherwise it throws IllegalStateException.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        // Placed after super.onAttach so super.getContext() is available. A repeat through the
        // other overload is a no-op because of the null check and the flag.
        initContextWrapper();
        injectOnce();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gives views a fragment-bound wrapper as their context.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext(), since calling the overridden getContext() here would
            // recurse.
            contextWrapper =
                FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!isInjected) {
            isInjected = true;
            ((LessonInjector) generatedComponent()).inject((StrengthAnalyticsFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the inherited factory, which it uses as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public Context getContext() {
        // Returns null only if the host context is gone and hasHiltContext is false. Otherwise it
        // returns the wrapper, creating it on demand.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
