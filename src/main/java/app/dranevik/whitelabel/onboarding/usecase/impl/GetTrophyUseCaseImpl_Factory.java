/*
 * Builds GetTrophyUseCaseImpl for Dagger from providers of coroutine dispatchers, a trophy
 * repository and a trophy mapper. The providers are fixed at construction, either directly or
 * through create. get resolves all three providers and forwards their values to newInstance.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.TrophyRepository;
import app.dranevik.whitelabel.onboarding.usecase.mapper.TrophyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTrophyUseCaseImpl_Factory implements Factory<GetTrophyUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<TrophyRepository> repositoryProvider;

  private final Provider<TrophyMapper> mapperProvider;

  public GetTrophyUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TrophyRepository> repositoryProvider, Provider<TrophyMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTrophyUseCaseImpl get() {
    // No instance is retained here; each call resolves the providers again and constructs a new
    // use case.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static GetTrophyUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TrophyRepository> repositoryProvider, Provider<TrophyMapper> mapperProvider) {
    return new GetTrophyUseCaseImpl_Factory(dispatchersProvider, repositoryProvider, mapperProvider);
  }

  public static GetTrophyUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      TrophyRepository repository, TrophyMapper mapper) {
    // The arguments are passed through unchanged in dispatchers, repository, mapper order to match
    // the constructor.
    return new GetTrophyUseCaseImpl(dispatchers, repository, mapper);
  }
}
