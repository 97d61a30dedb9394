/*
 * Gives a fragment base class its Hilt component and performs its injection. On attach, it wraps
 * the host context once in a component-backed wrapper. It then injects the fragment a single time
 * through a FragmentComponentManager that is created lazily and cast to FragmentInjector.
 * getContext and the layout inflater both hand out that wrapped context, and ViewModels come
 * through Hilt's fragment factory. componentContext, the context-fix flag and the injected flag
 * are shared state, so the attach path wraps first and injects second.
 */
package app.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import in.quaralix.prep.ui.component.mock.MockViewModel;

public abstract class InjectableFragment<VBinding extends ViewBinding>
        extends BaseFragment<VBinding, MockViewModel>
        implements GeneratedComponentManager {

    /**
     * Created on first need and kept for the fragment's life; createContextWrapper never replaces
     * it.
     */
    public ContextWrapper componentContext;
    /**
     * Copied from Hilt's context-fix flag; when false, getContext returns null whenever the
     * fragment has no base context.
     */
    public boolean parentContextAvailable;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so a later attach does not inject again.
     */
    public boolean injected = false;

    /**
     * Does nothing once a wrapper exists, so repeated attaches keep the first wrapper.
     */
    private void createContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from building two managers.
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
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the same activity the stored wrapper was built on; any
        // other activity fails this check.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapped context, so inflated views can reach the fragment's
        // component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    public void inject() {
        // onAttach(Context) can reach onAttach(Activity) through super, so this guard keeps
        // injection to one run per instance.
        if (!injected) {
            injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            // The concrete subclass must be LessonAndTestTabFragment, or this cast throws.
            fragmentInjector.inject((LessonAndTestTabFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory, so Hilt can supply ViewModels that need injected arguments.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Nullable
    @Override
    public Context getContext() {
        // Null is returned only when there is no base context and the flag is false; otherwise the
        // wrapper is returned.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        createContextWrapper();
        return componentContext;
    }
}
