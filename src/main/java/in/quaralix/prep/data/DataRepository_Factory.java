/*
 * Builds DataRepository objects from two providers: one for the RemoteData source and one for the
 * CoroutineContext used as its IO dispatcher. Each get() resolves both providers and calls
 * newInstance, so every call returns a new repository. create() only stores the providers.
 */
package in.quaralix.prep.data;

import in.quaralix.prep.data.remote.RemoteData;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class DataRepository_Factory implements Provider<DataRepository> {
  private final Provider<RemoteData> remoteRepositoryProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  public DataRepository_Factory(Provider<RemoteData> remoteRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DataRepository get() {
    // The remote source is resolved before the dispatcher, and each value is whatever its provider
    // returns at that moment.
    return newInstance(remoteRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static DataRepository_Factory create(
      Provider<RemoteData> remoteRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new DataRepository_Factory(remoteRepositoryProvider, ioDispatcherProvider);
  }

  public static DataRepository newInstance(RemoteData remoteRepository,
      CoroutineContext ioDispatcher) {
    return new DataRepository(remoteRepository, ioDispatcher);
  }
}
