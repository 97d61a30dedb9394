/*
 * This is a stateless Provider for ServiceGenerator, and its create method hands back one shared
 * factory instead of making a new one.
 */
package in.quaralix.prep.data.remote;

import javax.inject.Provider;

public final class ServiceGenerator_Factory implements Provider<ServiceGenerator> {
  @Override
  public ServiceGenerator get() {
    return newInstance();
  }

  public static ServiceGenerator_Factory create() {
    // The holder class is initialized on its first use, which creates the single factory lazily.
    // Its get method still builds a new ServiceGenerator on each call.
    return InstanceHolder.INSTANCE;
  }

  public static ServiceGenerator newInstance() {
    return new ServiceGenerator();
  }

  public static final class InstanceHolder {
    private static final ServiceGenerator_Factory INSTANCE = new ServiceGenerator_Factory();

    private InstanceHolder() {}
  }
}
