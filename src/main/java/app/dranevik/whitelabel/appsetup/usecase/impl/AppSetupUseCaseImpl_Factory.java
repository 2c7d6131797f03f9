/*
 * Constructs AppSetupUseCaseImpl for the injector, wiring it with coroutine dispatchers, an
 * AppSetupRepository and an AppSetupMapper. create stores the three providers once. Each get call
 * then asks every provider for its current value and hands them to newInstance. The factory keeps
 * no instance of its own, so any reuse depends on how the providers are scoped.
 */
package app.dranevik.whitelabel.appsetup.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.appsetup.api.AppSetupRepository;
import app.dranevik.whitelabel.appsetup.usecase.mapper.AppSetupMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSetupUseCaseImpl_Factory implements Factory<AppSetupUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AppSetupRepository> repositoryProvider;

  private final Provider<AppSetupMapper> mapperProvider;

  public AppSetupUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppSetupRepository> repositoryProvider, Provider<AppSetupMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AppSetupUseCaseImpl get() {
    // Arguments must stay in the constructor's order (dispatchers, repository, mapper), because
    // newInstance forwards them positionally.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static AppSetupUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppSetupRepository> repositoryProvider, Provider<AppSetupMapper> mapperProvider) {
    return new AppSetupUseCaseImpl_Factory(dispatchersProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Lets callers build the use case directly when all three dependencies are already available.
   */
  public static AppSetupUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      AppSetupRepository repository, AppSetupMapper mapper) {
    return new AppSetupUseCaseImpl(dispatchers, repository, mapper);
  }
}
