/*
 * Hilt plumbing for the zone fragment: on attach it wraps the fragment's context in a Hilt context
 * wrapper, injects the instance once as a ZoneFragment, and supplies Hilt's ViewModel factory. The
 * component manager is created lazily on first use and shared by injection and later lookups. The
 * inflater handed to the fragment is cloned into a wrapper context. The zone hooks
 * (createViewBinding, setupRecyclerView, observeViewModel) are reached through the base's
 * inflateBinding, initViews and setupObservers, so the base fragment decides when each runs.
 */
package zone;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base2.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseFragment<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends app.base2.BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built once, from the base context; contextReady keeps the
     * FragmentGetContextFix flag read from that context, which getContext() checks when no base
     * context is present.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            final Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation: one manager per fragment, whichever of injection or a
        // caller asks first.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach is allowed only to the same activity the existing wrapper leads to; a
        // different activity makes checkState throw with the given message.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped for this fragment rather than
        // the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so the two onAttach paths inject only once. The cast
        // requires this instance to be a ZoneFragment.
        if (!injected) {
            injected = true;
            ((ZoneFragmentInjector) generatedComponent()).injectZoneFragment((ZoneFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With no base context and contextReady false this returns null, as a detached fragment
        // would, instead of building a wrapper.
        if (super.getContext() == null && !contextReady)
            return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    /** The zone screen builds its binding here; the base inflates it in onCreate. */
    public abstract VBinding createViewBinding();

    @Override
    public VBinding inflateBinding() {
        return createViewBinding();
    }

    /** Runs first in onViewCreated, before the observers are set. */
    public void setupRecyclerView() {
    }

    /** Runs before observeData, so results of the first request are observed. */
    public void observeViewModel() {
    }

    @Override
    public void initViews() {
        setupRecyclerView();
    }

    @Override
    public void setupObservers() {
        observeViewModel();
    }

    /** True while the fragment is added to an activity and not being torn down. */
    public boolean isFragmentAttached() {
        // isAdded alone is not enough here: a fragment being removed or detached is still treated
        // as gone.
        return isAdded() && getActivity() != null && !isRemoving() && !isDetached();
    }

    /** The binding under the name the click handlers use. */
    public VBinding getViewBinding() {
        return getBinding();
    }

    public void showProgress(String message) {
        showProgressDialog(message);
    }

    public void hideProgress() {
        dismissProgressDialog();
    }

}
