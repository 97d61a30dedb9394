/*
 * Collects the two inputs a ViewModel component needs and then creates it. savedStateHandle() and
 * viewModelLifecycle() each store a non-null value and return the same builder for chaining.
 * build() checks that both were supplied, then constructs a ViewModelComponent under the app and
 * activity-retained parents. Both setters must run before build(), in either order.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilder2 implements ViewModelComponentBuilder {
    public final AppComponent component;
    public final ActivityRetainedComponentImpl parentComponent;
    /**
     * Set by viewModelLifecycle(); it stays null until then, and build() rejects a null value.
     */
    public ViewModelLifecycle presenter;
    /**
     * Holds the SavedStateHandle given to savedStateHandle().
     */
    public SavedStateHandle viewModelStoreOwner;

    public ActivityComponentBuilder2(AppComponent component, ActivityRetainedComponentImpl parentComponent, final ConnectivityUtils nex) {
        this.component = component;
        this.parentComponent = parentComponent;
    }

    @Override
    public ActivityComponentBuilder2 savedStateHandle(SavedStateHandle handle) {
        // checkNotNull throws NullPointerException on a null handle, so the failure shows here at
        // the setter rather than later in build().
        this.viewModelStoreOwner = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ActivityComponentBuilder2 viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.presenter = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    /**
     * Builds the ViewModel component for one ViewModel. Both the SavedStateHandle and the lifecycle
     * must have been set; HiltViewModelFactory sets them before calling build().
     */
    @Override
    public ViewModelComponent build() {
        // Throws IllegalStateException naming the missing type if either setter was skipped.
        Preconditions.checkBuilderRequirement(viewModelStoreOwner, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(presenter, ViewModelLifecycle.class);
        // Hilt hands a RetainedLifecycleImpl, which is both a ViewModelLifecycle and an
        // ActivityRetainedLifecycle.
        ActivityRetainedLifecycle lifecycle = presenter instanceof ActivityRetainedLifecycle
                ? (ActivityRetainedLifecycle) presenter : null;
        return new ViewModelComponent(component, parentComponent, viewModelStoreOwner, lifecycle, null);
    }


}
