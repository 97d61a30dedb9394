/*
 * Hilt wiring for LiveSessionNotesFragment with an EdgeViewModel. A FragmentComponentManager
 * created lazily per instance supplies the component; on attach the wrapper context is created
 * first, and inject() then passes the fragment once to VideoOverlayFragmentInjector. The same
 * wrapper answers getContext(), and layout inflation and the default ViewModel factory are routed
 * through Hilt as well.
 */
package app.edge.sessionnotes;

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
import in.quaralix.prep.ui.component.edge.EdgeViewModel;

/**
 * inject() casts this to LiveSessionNotesFragment, so any other concrete subclass fails with
 * ClassCastException when first attached.
 */
public abstract class VideoOverlayInjectedFragment
        extends BaseFragment<ViewBinding, EdgeViewModel>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile, together with componentLock, so the double-checked creation in generatedComponent() makes one
     * manager per fragment and publishes it fully built.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Serializes the first creation of componentManager only; the outer null check skips it once
     * the field is set.
     */
    public final Object componentLock = new Object();

    /**
     * One-way flag: inject() sets it and nothing here clears it.
     */
    public boolean injected = false;

    /**
     * The wrapper {@link android.content.Context} for Hilt.
     */
    public ContextWrapper contextWrapper;

    /**
     * Assigned only in ensureContextWrapper(), in the same step that assigns contextWrapper.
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper copy predates ensureContextWrapper(), so on a first attach it is null and
        // passes; a later attach to a different activity trips this check.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both calls are guarded, so they do nothing once the wrapper exists and injection has
        // happened.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Uses super.getContext() for the host context; the getContext() override would
            // re-enter this method.
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Marked before the injector call, so a throwing call is not retried. generatedComponent() must return
            // a VideoOverlayFragmentInjector.
            injected = true;
            ((VideoOverlayFragmentInjector) generatedComponent()).inject((LiveSessionNotesFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !usesHiltContext) {
            // Example: a never-attached fragment gets null; a detached one whose usesHiltContext
            // is true still gets the stored wrapper.
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
