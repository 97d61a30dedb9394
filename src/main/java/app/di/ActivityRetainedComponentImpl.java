/*
 * Sits between the application component and the per-activity ones: each call to
 * activityComponentBuilder() hands out a new ActivityComponentBuilderImpl that shares this
 * component and the application component, so every activity component built from it sees the same
 * retained state. It also exposes a single retained lifecycle object.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Activity-retained component: lives across configuration changes (kept in a ViewModel by Hilt's
 * ActivityRetainedComponentManager) and builds one activity component per activity instance.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;
    /** One lifecycle per retained component; Hilt dispatches onCleared() to it. */
    public final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider =
            DoubleCheck.provider(new Provider<ActivityRetainedLifecycle>() {
                @Override
                public ActivityRetainedLifecycle get() {
                    // DoubleCheck memoizes this provider, so the RetainedLifecycleImpl is created
                    // on the first get() and the same instance is returned afterwards, even to
                    // concurrent callers.
                    return new RetainedLifecycleImpl();
                }
            });

    public ActivityRetainedComponentImpl(AppComponent singletonComponent, final ConnectivityUtils nex) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A fresh builder per call, so two activities never share one builder's activity field.
        return new ActivityComponentBuilderImpl(singletonComponent, activityRetainedComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return provideActivityRetainedLifecycleProvider.get();
    }
}
