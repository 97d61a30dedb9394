/*
 * Builds ContextModule objects on demand. Each get() takes a Context from the wrapped provider and
 * hands it to the static newInstance, which can also be called directly when a Context is already
 * at hand.
 */
package in.quaralix.prep.data;

import android.content.Context;

import javax.inject.Provider;

public final class ContextModule_Factory implements Provider<ContextModule> {
  private final Provider<Context> contextProvider;

  public ContextModule_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextModule get() {
    return newInstance(contextProvider.get());
  }

  public static ContextModule_Factory create(Provider<Context> contextProvider) {
    return new ContextModule_Factory(contextProvider);
  }

  public static ContextModule newInstance(Context context) {
    return new ContextModule(context);
  }
}
