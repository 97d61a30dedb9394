/*
 * A Provider builds an ErrorMapper from an injected Context provider. The static create and
 * newInstance methods let callers get the factory or a mapper without the constructor.
 */
package in.quaralix.prep.data.error.mapper;

import android.content.Context;

import javax.inject.Provider;

public final class ErrorMapper_Factory implements Provider<ErrorMapper> {
  private final Provider<Context> contextProvider;

  public ErrorMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorMapper get() {
    // The Context is fetched again on each call, and a fresh ErrorMapper is returned each time
    // with nothing cached.
    return newInstance(contextProvider.get());
  }

  public static ErrorMapper_Factory create(Provider<Context> contextProvider) {
    return new ErrorMapper_Factory(contextProvider);
  }

  public static ErrorMapper newInstance(Context context) {
    return new ErrorMapper(context);
  }
}
