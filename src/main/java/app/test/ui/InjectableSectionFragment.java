/*
 * Base for question fragments that need Hilt injection, generic over both the view binding and the
 * ViewModel. onAttach builds a component-backed context wrapper once. It then injects the fragment
 * a single time through a lazily created FragmentComponentManager, cast to
 * SectionFragmentInjector. getContext returns that same wrapper, the layout inflater is cloned
 * onto it, and ViewModels come via Hilt's fragment factory. componentContext, the context-fix flag
 * and the injected flag are the state these methods share.
 */
package app.test.ui;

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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableSectionFragment<VBinding extends ViewBinding,
        ViewModel extends BaseViewModel>
        extends BaseFragment<VBinding, ViewModel>
        implements GeneratedComponentManager {

    /**
     * The first wrapper created stays for the fragment's lifetime; createContextWrapper never
     * replaces it.
     */
    public ContextWrapper componentContext;
    public boolean parentContextAvailable;
    /**
     * volatile pairs with the unlocked read in generatedComponent, which must see a completed
     * object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Only the first caller builds the manager under the lock; later callers read it without
        // locking.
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
        // Rejects a re-attach to another activity, because the stored wrapper is tied to the first
        // one.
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
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    /**
     * Public and final, and a no-op once the wrapper exists, so calling it more than once is
     * harmless.
     */
    public final void createContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records the flag from the same base context used to build the wrapper.
            parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so when onAttach(Context) reaches onAttach(Activity) through
            // super, injection still runs once.
            injected = true;
            SectionFragmentInjector sectionInjector = (SectionFragmentInjector) generatedComponent();
            // The concrete subclass must be TestQuestionFragment, or this cast throws
            // ClassCastException.
            sectionInjector.inject((TestQuestionFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Nullable
    @Override
    public Context getContext() {
        // Null comes back only with no base context and the flag false; otherwise the wrapper is
        // built if needed and returned.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        createContextWrapper();
        return componentContext;
    }
}
