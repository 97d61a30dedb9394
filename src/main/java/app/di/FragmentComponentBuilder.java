/*
 * Creates activity-retained components that all share the one application component given at
 * construction; each build() call returns a new component.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builder of the activity-retained component, handed out by {@link AppComponent#c()}.
 */
public final class FragmentComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent component;

    public FragmentComponentBuilder(AppComponent component, final ConnectivityUtils nex) {
        this.component = component;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        // The null second argument fills the ConnectivityUtils marker parameter, which carries
        // nothing.
        return new ActivityRetainedComponentImpl(component, null);
    }
}
