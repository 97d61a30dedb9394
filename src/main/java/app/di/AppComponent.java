package app.di;

import android.content.Context;

import ae.ConnectivityUtils;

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

import lo.k0_2;
import lo.v_2;

import ob.i0_2;
import ob.u_2;

/**
 * Application-wide component. Five SwitchingProviders, ids 0 to 4, build its bindings lazily when
 * get() is called.
 */
public final class AppComponent extends ViewModelComponentBase {

    public jl.a_2<DataRepository> dataRepositoryProvider;
    public jl.a_2<DataRepositorySource> dataRepositorySourceProvider;
    public jl.a_2<ServiceGenerator> serviceGeneratorProvider;
    public jl.a_2<ConditionCheck> remoteDataProvider;
    public jl.a_2<ContextModule> contextModuleProvider;
    public jl.a_2<ol.f_2> localDataProvider;
    public final AppModule module;
    public final gf.a_2 contextModule;
    public final AppComponent component;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public AppComponent(AppModule module, gf.a_2 contextModule, ConnectivityUtils nex) {
        // This is set first because every SwitchingProvider below captures it and later reads the
        // provider fields through it.
        this.component = this;

        this.module = module;
        this.contextModule = contextModule;

        // Each provider is wrapped in a caching provider unless it already is one.
        jl.a_2 serviceGenerator = new SwitchingProvider<ServiceGenerator>(component, 1);
        // Read only for its class-initialisation side effect.
        Object uninitialized = jf.a_2.c;
        serviceGeneratorProvider = !(serviceGenerator instanceof jf.a_2) ? new jf.a_2(serviceGenerator) : serviceGenerator;
        jl.a_2 remoteData = new SwitchingProvider<ConditionCheck>(component, 2);
        remoteDataProvider = !(remoteData instanceof jf.a_2) ? new jf.a_2(remoteData) : remoteData;
        jl.a_2 contextModuleSource = new SwitchingProvider<ContextModule>(component, 3);
        contextModuleProvider = !(contextModuleSource instanceof jf.a_2) ? new jf.a_2(contextModuleSource) : contextModuleSource;
        jl.a_2 localData = new SwitchingProvider<ol.f_2>(component, 4);
        localDataProvider = !(localData instanceof jf.a_2) ? new jf.a_2(localData) : localData;
        jl.a_2 dataRepository = new SwitchingProvider<DataRepository>(component, 0);
        // This is the bare provider, not wrapped. Every get() on it runs case 0 again and builds a
        // new RemoteData and DataRepository. dataRepositorySourceProvider wraps this same provider
        // instead.
        dataRepositoryProvider = dataRepository;
        dataRepositorySourceProvider = !(dataRepository instanceof jf.a_2) ? new jf.a_2(dataRepository) : dataRepository;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set<Boolean> b() {
        // Read only for its class-initialisation side effect.
        int unused = u_2.r;
        // The cast goes through a raw Set, so it compiles whatever i0_2.y holds. A wrong element
        // type only shows up when elements are read.
        return (Set<Boolean>) (Set) i0_2.y;
    }

    @Override
    public ef.b_2 c() {
        // Returns a new builder on each call; builders are not shared between callers.
        return new FragmentComponentBuilder(component, null);
    }

    @Override
    public void injectApp(App app) {}

    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements jl.a_2<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public T get() {
            // The id selects the binding. The unchecked casts mean a provider declared with the
            // wrong T for its id fails with ClassCastException at the caller, not here.
            switch (id) {
                case 0: {
                    // Reads the other provider fields at get() time, so they must be assigned
                    // before anything calls get() on the id-0 provider.
                    RemoteData remoteData = new RemoteData(component.serviceGeneratorProvider.get(),
                            component.remoteDataProvider.get(),
                            component.contextModuleProvider.get());
                    return (T) new DataRepository(remoteData, component.localDataProvider.get());
                }
                case 1:
                    return (T) new ServiceGenerator();
                case 2: {
                    Context context = gf.b_2.a(component.contextModule);
                    // Throws NullPointerException when the component was built with a null module,
                    // even though the module is not otherwise used here.
                    Objects.requireNonNull(component.module);
                    return (T) new ConditionCheckImpl(context);
                }
                case 3: {
                    Context context = gf.b_2.a(component.contextModule);
                    Objects.requireNonNull(component.module);
                    return (T) new ContextModule(context);
                }
                case 4: {
                    Objects.requireNonNull(component.module);
                    v_2 dispatcher = k0_2.b;
                    Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) dispatcher;
                }
                default:
                    // Ids outside 0 to 4 are rejected here rather than returning null.
                    throw new AssertionError(id);
            }
        }
    }


}
