/*
 * A Provider creates RemoteData from three injected providers: a ServiceGenerator, a
 * ConditionCheck used as network connectivity, and a ContextModule. The static create wraps the
 * providers in a factory, and newInstance builds a RemoteData straight from ready values.
 */
package in.quaralix.prep.data.remote;

import app.ui.ConditionCheck;

import in.quaralix.prep.data.ContextModule;

import javax.inject.Provider;

public final class RemoteData_Factory implements Provider<RemoteData> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<ConditionCheck> networkConnectivityProvider;

  private final Provider<ContextModule> contextModuleProvider;

  public RemoteData_Factory(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<ConditionCheck> networkConnectivityProvider,
      Provider<ContextModule> contextModuleProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.contextModuleProvider = contextModuleProvider;
  }

  @Override
  public RemoteData get() {
    // Each call asks all three providers again, in constructor argument order, and returns a new
    // RemoteData. Whether those dependencies are shared between calls depends only on the
    // providers passed in.
    return newInstance(serviceGeneratorProvider.get(), networkConnectivityProvider.get(), contextModuleProvider.get());
  }

  public static RemoteData_Factory create(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<ConditionCheck> networkConnectivityProvider,
      Provider<ContextModule> contextModuleProvider) {
    return new RemoteData_Factory(serviceGeneratorProvider, networkConnectivityProvider, contextModuleProvider);
  }

  public static RemoteData newInstance(ServiceGenerator serviceGenerator,
      ConditionCheck networkConnectivity, ContextModule contextModule) {
    return new RemoteData(serviceGenerator, networkConnectivity, contextModule);
  }
}
