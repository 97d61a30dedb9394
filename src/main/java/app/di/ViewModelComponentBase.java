package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import in.quaralix.prep.App;

import java.util.Set;

/**
 * Base of the application component ({@link AppComponent}): the entry points Hilt's runtime looks
 * up on the application (retained component builder, fragment getContext() flag) and the App
 * injector.
 */
public abstract class ViewModelComponentBase implements SingletonComponent, GeneratedComponent,
        ApplicationInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    /** The set behind getDisableFragmentGetContextFix(). */
    public abstract Set<Boolean> b();

    /** A new builder of the activity-retained component. */
    public abstract ActivityRetainedComponentBuilder c();

    public abstract void injectApp(App app);

    @Override
    public void inject(App app) {
        injectApp(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return b();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return c();
    }
}
