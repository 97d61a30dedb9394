package app.tortera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base Fragment injected by Dagger Hilt; injects {@link HomeFragment} once it is attached.
 *
 * @param <VBinding> ViewBinding type for fragment layout.
 */
public abstract class BaseHiltScreenFragment<ViewModel extends BaseViewModel, VBinding extends androidx.viewbinding.ViewBinding>
        extends BaseFragment<VBinding, ViewModel>

        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;
    public boolean hasParentContext;
    public boolean injected = false;



    /**
     * The wrapper and hasParentContext are set together, only on the first call; later calls keep
     * both.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created with double-checked locking.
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
        // A retained fragment must not be attached to a different activity.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        // Both this path and onAttach(Context) share the injected flag, so running both injects only once.
        ensureContext();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so views built from it see the fragment's wrapped context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Injects the fragment through its component, only the first time it is called.
     */
    public void injectFragment() {
        // The flag is set before the inject call, so injection is not retried even if it throws.
        if (!injected) {
            injected = true;
            ((ScreenComponent) generatedComponent()).inject(((TorteRaHomeFragment) this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and none was seen earlier; otherwise the
        // wrapper is returned, built if needed.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

   @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
