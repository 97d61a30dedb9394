/*
 * Supplies the Hilt wiring for a fragment whose binding and view model types are fixed to the test
 * filter list. On attach it first creates a wrapped context and then injects once, through the
 * component cast to FragmentInjector. getContext and the layout inflater both hand out that
 * wrapped context, and Hilt wraps the default ViewModel factory. The component manager is created
 * lazily and guarded by a lock shared across threads.
 */
package app.navigator.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import databinding.FragmentTestFilterListBinding;
import in.quaralix.prep.ui.component.testsection.TestModuleViewModel;

public abstract class HiltBaseFragment extends BaseFragment<FragmentTestFilterListBinding, TestModuleViewModel> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * The Hilt-wrapped context, built once by ensureContext and returned by getContext from then
     * on.
     */
    public ContextWrapper componentContext;
    /**
     * Set from a Hilt flag read off the base context; getContext uses it to decide whether a
     * detached fragment still returns the wrapper.
     */
    public boolean isHiltParent;

    /**
     * volatile so the double-checked read in generatedComponent() never sees a half-built manager from another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * The lock used only by the double-checked creation in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Guards inject so members are injected at most once, even though both onAttach overloads call
     * it.
     */
    public boolean injected = false;


    /**
     * Creates the component manager on first use with double-checked locking, then asks the
     * manager for the component on every call.
     */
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
        // Rejects a second attach to a different activity than the one the existing wrapper was
        // built for; a first attach, where componentContext is still null, always passes.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple " + "times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before injection so that anything resolved during inject sees the
        // wrapped context.
        ensureContext();
        inject();
    }

    /**
     * Repeats the same two steps for the Context-based attach path; the injected flag and the null
     * check in ensureContext make the repeats harmless.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the cloned inflater gives every inflated view the Hilt-wrapped context
        // instead of the plain base context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        if (componentContext == null) {
            // super.getContext is called here because this class's own getContext would call back
            // into ensureContext.
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            isHiltParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    public void inject() {
        if (!injected) {
            // The flag is set before the call, so injection is not attempted a second time even if
            // it fails.
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((TestFilterFragment) this);
        }
    }

    /**
     * Hilt wraps the default factory so view models obtained through it can receive injected
     * dependencies, and the superclass factory is kept as the one used otherwise.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * With no base context (the fragment is detached), this returns null unless isHiltParent is
     * true; otherwise it makes sure the wrapper exists and returns it.
     */
    @Nullable
    @Override
    public Context getContext() {
        // if super context is null, only return null if it's not from hilt
        if (super.getContext() == null && !isHiltParent) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
}
