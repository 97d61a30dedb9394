/*
 * Adds Hilt injection to NewsArticleListFragment. The component manager is created lazily, and the
 * first attach builds a context wrapper and then injects the fragment through
 * NewsArticleListInjector. Both onAttach overloads follow that same order. getContext and the
 * layout inflater both hand out wrappers tied to this fragment, so views they create resolve this
 * fragment's component. ViewModels come from Hilt's fragment factory, and the subclass supplies
 * its binding through bindingInflater.
 */
package app.news.articles;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt fragment base of NewsArticleListFragment. It builds its component lazily, injects once on
 * attach, wraps context and inflater so views resolve this fragment's component, and takes the
 * binding from bindingInflater().
 */
public abstract class HiltNewsArticleListFragment<VBinding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so the second onAttach overload does not inject again.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * Read once, together with the wrapper; when true, getContext returns the wrapper even while
     * the base context is null.
     */
    public boolean contextFlag;

    /** The subclass builds its binding here. */
    public abstract ViewBinding bindingInflater();

    @Override
    @SuppressWarnings("unchecked")
    public VBinding inflateBinding() {
        // Unchecked cast: bindingInflater must return the VBinding type the subclass declares.
        return (VBinding) bindingInflater();
    }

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
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment re-attached to a different activity fails here, because the kept wrapper
        // still belongs to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a wrapper bound to it rather than to the activity.
        return inflater.cloneInContext((Context) (FragmentComponentManager.createContextWrapper(inflater, this)));
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The cast in the next step requires this instance to be a NewsArticleListFragment.
        if (!this.injected) {
            this.injected = true;
            ((NewsArticleListInjector) this.generatedComponent()).injectNewsArticleList((NewsArticleListFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless contextFlag was set; otherwise callers get the
        // wrapper, never the raw context.
        if (super.getContext() == null && !contextFlag) {
            return null;
        } else {
            this.ensureContext();
            return contextWrapper;
        }
    }
}
