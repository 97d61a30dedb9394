/*
 * Generic variant of the Hilt-style fragment base, parameterised by view binding and view model
 * types. The component manager is created lazily under a lock and cached in a volatile field.
 * Attaching builds the context wrapper and injects once, casting the component to ActivityInjector
 * and this to WordCloudFragment2, so the concrete fragment must be that class. Context, layout
 * inflater and default ViewModel factory are routed through Hilt so injected objects and view
 * models come from this fragment's component.
 */
package app.ui.fragment;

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

public abstract class HiltVmFragmentBase<VBinding extends androidx.viewbinding.ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VBinding, ViewModel> implements dagger.hilt.internal.GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public boolean usesParentContext;
    /**
     * Read without the lock first, so volatile is needed for other threads to see a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: only the first caller takes the lock and creates the manager; later
        // calls return the cached component.
        if (componentManager == null) {
            synchronized (lock) {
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
        // An already created context wrapper must belong to the same activity
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Safe to reach from both onAttach overloads. Only the first call injects.
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper bound to this fragment instead of the plain base
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Runs only while contextWrapper is null, so the wrapper and flag are fixed by the first
     * context seen.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            usesParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is raised before injecting, so a second attach call, even one during
            // injection, does nothing.
            injected = true;
            ((ActivityInjector) generatedComponent()).injectActivity((WordCloudFragment2) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base default factory with Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With no base context and usesParentContext false, callers get null instead of a wrapper.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
