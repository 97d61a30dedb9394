/*
 * Base for a Hilt-injected fragment: it lazily builds one FragmentComponentManager, wraps the host
 * context, and injects the fragment at most once. Either onAttach overload calls ensureContext and
 * then inject, which casts the generated component to FragmentInjector and passes this as an
 * ArticlesFragment to inject16. getContext and onGetLayoutInflater hand out the wrapped context
 * instead of the raw one. View models come from Hilt's default factory wrapped around the
 * superclass factory.
 */
package app.articles;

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

public abstract class BaseHiltFragment<VBinding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager {

    /**
     * Volatile so the unsynchronized first check in generatedComponent never sees a half-built
     * manager from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean contextFlag;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second null check under the lock, so two threads that both saw null at the outer
                // check still create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return ((Object) this.componentManager.generatedComponent());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper still resolves to this same activity;
        // reattaching to a different activity fails the check with the given message.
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
        return inflater.cloneInContext((Context) (FragmentComponentManager.createContextWrapper(inflater, this)));
    }

    public final void ensureContext() {
        // Builds the wrapper only once; later calls keep the first one, which is what the activity
        // check in onAttach compares against.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting so a second onAttach, or a reentrant call, skips
            // injection.
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            injector.inject16((ArticlesFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With a null base context and contextFlag false this returns null, as for a detached
        // fragment; otherwise it returns the existing or newly built wrapper.
        if (super.getContext() == null && !contextFlag) {
            return null;
        } else {
            this.ensureContext();
            return contextWrapper;
        }
    }
}
