/*
 * Hilt-style base fragment that builds a fragment component on first demand, wraps the host
 * context and layout inflater in a component-aware wrapper, and injects the concrete fragment on
 * its first attach. Both onAttach overloads run initializeComponentContext and then injectOnce.
 * injectOnce calls generatedComponent, which creates the FragmentComponentManager under
 * componentLock the first time it is needed. getContext and the default view-model factory go
 * through the same wrapper and component.
 */
package app.base.fragment;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import in.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsViewModel;
import app.ui.binding.FragmentFreeEbooksBinding;

public abstract class BaseHiltFragment extends BaseFragment<FragmentFreeEbooksBinding, EbookDownloadsViewModel> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked null test in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards creation of componentManager, so first calls from several threads build only one
     * manager.
     */
    public final Object componentLock = new Object();

    /**
     * Wrapper around the host context, built once in initializeComponentContext and returned by
     * getContext.
     */
    public ContextWrapper componentContext;

    /**
     * Result of the FragmentGetContextFix check; when true, getContext keeps returning the wrapper
     * even after the fragment's own context is null.
     */
    public boolean hasParentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer test skips the lock once a manager exists, and the
        // inner test stops a second thread from replacing one built while it waited.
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
        final ContextWrapper contextWrapper = this.componentContext;
        // A first attach passes because componentContext is still null; a later attach must
        // resolve to the same activity or this throws.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context tied to its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Calls super.getContext rather than getContext, because the override below calls back
            // into this method.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        // The flag is set before the inject call, so every later attach skips injection.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((FreeEbooksFragment) BaseHiltFragment.this);
        }
    }

    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With no host context and the fix flag off, this returns null as a detached fragment
        // would; otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
