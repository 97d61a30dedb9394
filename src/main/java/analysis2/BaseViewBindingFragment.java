/*
 * Gives a view-binding fragment its own Hilt component and wraps its host context in it. The
 * component is built lazily under a lock. Either onAttach overload creates the wrapper and then
 * injects the fragment once. getContext returns that wrapper, and the layout inflater is cloned
 * into it, so both callers and inflated views see the component's context. View models get their
 * default factory through Hilt's fragment factory.
 */
package analysis2;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base fragment that wraps the context for the component and injects EldeToFragment on attach.
 */
public abstract class BaseViewBindingFragment<VBinding extends androidx.viewbinding.ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VBinding, ViewModel> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created once by ensureContext and then kept. onAttach(Activity) checks that any later host
     * activity matches the one inside it.
     */
    public android.content.ContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Volatile so that the unlocked null check in generatedComponent only sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps the fragment from being injected
     * twice.
     */
    public boolean injected = false;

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
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentContext;
        // Fails with this message when a wrapper already exists for a different activity, which
        // happens when a kept fragment is attached to a new host.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        if (componentContext == null) {
            android.content.Context superContext = super.getContext();
            componentContext =
                    FragmentComponentManager.createContextWrapper(
                            superContext, this);
            // When this flag is false, getContext returns null whenever the fragment has no host
            // context. When it is true, getContext keeps returning the stored wrapper.
            contextReady =
                    dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before the call below. The cast in that call works only when this instance is an
            // EldeToFragment; otherwise it throws ClassCastException.
            injected = true;
            ((HiltFragmentInjector) generatedComponent()).inject((EldeToFragment) this);
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public android.content.Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
}
