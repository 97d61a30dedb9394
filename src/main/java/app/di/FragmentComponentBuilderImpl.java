/*
 * Collects the fragment for Hilt's fragment component and builds it over the application,
 * activity-retained and activity components, which are fixed at construction. fragment() must be
 * called with a non-null fragment before build(), or build() throws.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of the fragment component ({@link ViewStateComponent}); Hilt's FragmentComponentManager
 * sets the fragment and builds.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;
    public Fragment fragment;

    public FragmentComponentBuilderImpl(AppComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
        // Dagger's checkNotNull throws at once on a null fragment, so build() never sees null from
        // here.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public ViewStateComponent build() {
        // Throws if fragment() was never called, naming Fragment as the missing requirement.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new ViewStateComponent(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }
}
