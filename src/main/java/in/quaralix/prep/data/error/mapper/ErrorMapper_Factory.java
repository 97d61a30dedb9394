package in.quaralix.prep.data.error.mapper;

import android.content.Context;

import jl.a_2;

public final class ErrorMapper_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  public ErrorMapper_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Every call reads the Context from the provider at that moment and builds a new ErrorMapper;
   * nothing is cached.
   */
  @Override
  public ErrorMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorMapper_Factory create(a_2<Context> contextProvider) {
    return new ErrorMapper_Factory(contextProvider);
  }

  public static ErrorMapper newInstance(Context context) {
    return new ErrorMapper(context);
  }
}
