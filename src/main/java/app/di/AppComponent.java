/*
 * Builds and caches the app-wide objects behind a DataRepository. The constructor pairs each of
 * five numbered SwitchingProviders with a DoubleCheck cache. SwitchingProvider.get() picks what to
 * create from its number, and reaches sibling providers through the shared component reference.
 * Nothing is created in the constructor. The first get() on the repository provider builds
 * RemoteData from the service generator, condition check and context module providers, then adds
 * the coroutine context, and each of those is made once and reused.
 */
package app.di;

import android.content.Context;

import app.di.context.ContextHolder;
import app.di.context.ContextModule2;

import app.ui.ConditionCheck;
import app.ui.ConditionCheckImpl;

import fo.AppModule;

import in.quaralix.prep.App;
import in.quaralix.prep.data.ContextModule;
import in.quaralix.prep.data.DataRepository;
import in.quaralix.prep.data.DataRepositorySource;
import in.quaralix.prep.data.remote.RemoteData;
import in.quaralix.prep.data.remote.ServiceGenerator;

import java.util.Objects;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class AppComponent extends ViewModelComponentBase {

    public Provider<DataRepository> dataRepositoryProvider;
    public Provider<DataRepositorySource> dataRepositorySourceProvider;
    public Provider<ServiceGenerator> serviceGeneratorProvider;
    public Provider<ConditionCheck> remoteDataProvider;
    public Provider<ContextModule> contextModuleProvider;
    public Provider<CoroutineContext> localDataProvider;
    public final AppModule module;
    public final ContextHolder contextModule;
    /**
     * Points back at this instance so SwitchingProviders can read the provider fields. Those
     * fields are all assigned before the constructor returns, and so before any get() can run.
     */
    public final AppComponent component;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public AppComponent(AppModule module, ContextHolder contextModule, ConnectivityUtils nex) {
        this.component = this;

        this.module = module;
        this.contextModule = contextModule;

        // Each provider is wrapped in a caching provider unless it already is one.
        Provider serviceGenerator = new SwitchingProvider<ServiceGenerator>(component, 1);
        // DoubleCheck.provider returns a provider that calls its delegate on the first get() under
        // a lock and returns the stored result after that.
        serviceGeneratorProvider = DoubleCheck.provider(serviceGenerator);
        Provider remoteData = new SwitchingProvider<ConditionCheck>(component, 2);
        remoteDataProvider = DoubleCheck.provider(remoteData);
        Provider contextModuleSource = new SwitchingProvider<ContextModule>(component, 3);
        contextModuleProvider = DoubleCheck.provider(contextModuleSource);
        Provider localData = new SwitchingProvider<CoroutineContext>(component, 4);
        localDataProvider = DoubleCheck.provider(localData);
        // Id 0 reads ids 1 to 4, whose cached providers already exist by this point.
        Provider dataRepository = new SwitchingProvider<DataRepository>(component, 0);
        // Wrapped once, and the same caching provider serves both the repository and the
        // repository source, so case 0 runs only once.
        Provider cachedDataRepository = DoubleCheck.provider(dataRepository);
        dataRepositoryProvider = cachedDataRepository;
        // The raw type lets one Provider object sit in both fields, so get() on either field
        // yields the same DataRepository instance.
        dataRepositorySourceProvider = cachedDataRepository;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set<Boolean> b() {
        // Hilt's empty "disable the fragment getContext() fix" set.
        return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder c() {
        // Each call returns a new builder bound to this component, with null as the second
        // argument.
        return new FragmentComponentBuilder(component, null);
    }

    @Override
    public void injectApp(App app) {}

    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public T get() {
            switch (id) {
                case 0: {
                    // Each of these get() calls creates its value on first use and returns the
                    // cached one afterwards.
                    RemoteData remoteData = new RemoteData(component.serviceGeneratorProvider.get(),
                            component.remoteDataProvider.get(),
                            component.contextModuleProvider.get());
                    return (T) new DataRepository(remoteData, component.localDataProvider.get());
                }
                case 1:
                    return (T) new ServiceGenerator();
                case 2: {
                    Context context = ContextModule2.provideContext(component.contextModule);
                    // Throws NullPointerException if the component was built with a null
                    // AppModule, even though this case reads nothing else from it.
                    Objects.requireNonNull(component.module);
                    return (T) new ConditionCheckImpl(context);
                }
                case 3: {
                    Context context = ContextModule2.provideContext(component.contextModule);
                    Objects.requireNonNull(component.module);
                    return (T) new ContextModule(context);
                }
                case 4: {
                    Objects.requireNonNull(component.module);
                    // The IO dispatcher is a CoroutineDispatcher, which is itself a
                    // CoroutineContext, so it fits the Provider<CoroutineContext> field.
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) dispatcher;
                }
                default:
                    // Any id other than 0 to 4 fails here; for example, a provider made with id 5
                    // throws AssertionError(5) on its first get().
                    throw new AssertionError(id);
            }
        }
    }


}
