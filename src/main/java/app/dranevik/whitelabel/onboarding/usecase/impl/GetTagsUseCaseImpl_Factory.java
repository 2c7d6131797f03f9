/*
 * Supplies GetTagsUseCaseImpl to Dagger, wiring in coroutine dispatchers, an onboarding repository
 * and a tag-group mapper. The three providers are kept as final fields. Each get call resolves
 * them and builds the use case through newInstance.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository;
import app.dranevik.whitelabel.onboarding.usecase.mapper.TagGroupMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTagsUseCaseImpl_Factory implements Factory<GetTagsUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<OnboardingRepository> repositoryProvider;

  private final Provider<TagGroupMapper> mapperProvider;

  public GetTagsUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<OnboardingRepository> repositoryProvider, Provider<TagGroupMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTagsUseCaseImpl get() {
    // Every call yields a distinct use case built from newly resolved dependencies.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static GetTagsUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<OnboardingRepository> repositoryProvider, Provider<TagGroupMapper> mapperProvider) {
    return new GetTagsUseCaseImpl_Factory(dispatchersProvider, repositoryProvider, mapperProvider);
  }

  public static GetTagsUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      OnboardingRepository repository, TagGroupMapper mapper) {
    // The parameter order must track the use case constructor: dispatchers, then repository, then
    // mapper.
    return new GetTagsUseCaseImpl(dispatchers, repository, mapper);
  }
}
