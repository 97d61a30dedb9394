/*
 * Hilt wiring for LearnFragment, with the binding type fixed to ViewBinding and the model to
 * MockViewModel. A FragmentComponentManager, made lazily once per instance, backs the component;
 * attaching builds a wrapper context around the host context and then injects once through
 * LearnFragmentInjector. From then on getContext(), the layout inflater and the default ViewModel
 * factory all go through Hilt.
 */
package app.calvonex;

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
import in.quaralix.prep.ui.component.mock.MockViewModel;

/**
 * BaseFragment here resolves to the single-type import from app.base2, not to the class of that
 * name in this package.
 */
public abstract class LearnInjectedFragment extends BaseFragment<ViewBinding, MockViewModel> implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    /**
     * Volatile, together with componentLock, so concurrent first calls to generatedComponent() build one manager
     * and see it complete.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Only used for the null-to-set transition of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * The wrapper {@link Context} for Hilt.
     */
    public ContextWrapper contextWrapper;
    /**
     * False until ensureContextWrapper() runs; it then copies FragmentGetContextFix's disabled
     * flag for the host context.
     */
    public boolean usesHiltContext;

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

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // Compares against the wrapper saved by a previous attach; a first attach has none and
        // passes, while a later attach to a different activity fails with this message.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // If onAttach(Activity) already ran, both guards turn these calls into no-ops.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Casting this to LearnFragment means any other concrete subclass fails with
     * ClassCastException on its first attach.
     */
    public void inject() {
        if (!injected) {
            // Marked before the injector call, so a failure is never retried. generatedComponent() must return a
            // LearnFragmentInjector.
            injected = true;
            ((LearnFragmentInjector) generatedComponent()).inject((LearnFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: detached with usesHiltContext false gives null; detached with it true still
        // returns the saved wrapper, which ensureContextWrapper() leaves as it is.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
