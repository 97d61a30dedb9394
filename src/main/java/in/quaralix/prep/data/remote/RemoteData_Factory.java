package in.quaralix.prep.data.remote;

import app.ui.ConditionCheck;

import in.quaralix.prep.data.ContextModule;

import jl.a_2;

public final class RemoteData_Factory implements a_2 {
  private final a_2<ServiceGenerator> serviceGeneratorProvider;

  private final a_2<ConditionCheck> networkConnectivityProvider;

  private final a_2<ContextModule> contextModuleProvider;

  public RemoteData_Factory(a_2<ServiceGenerator> serviceGeneratorProvider,
      a_2<ConditionCheck> networkConnectivityProvider,
      a_2<ContextModule> contextModuleProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.contextModuleProvider = contextModuleProvider;
  }

  /**
   * Each call pulls a value from all three providers in constructor order and returns a new
   * RemoteData.
   */
  @Override
  public RemoteData get() {
    return newInstance(serviceGeneratorProvider.get(), networkConnectivityProvider.get(), contextModuleProvider.get());
  }

  public static RemoteData_Factory create(a_2<ServiceGenerator> serviceGeneratorProvider,
      a_2<ConditionCheck> networkConnectivityProvider,
      a_2<ContextModule> contextModuleProvider) {
    return new RemoteData_Factory(serviceGeneratorProvider, networkConnectivityProvider, contextModuleProvider);
  }

  /**
   * Skips the providers entirely, so callers must pass every dependency themselves.
   */
  public static RemoteData newInstance(ServiceGenerator serviceGenerator,
      ConditionCheck networkConnectivity, ContextModule contextModule) {
    return new RemoteData(serviceGenerator, networkConnectivity, contextModule);
  }
}
