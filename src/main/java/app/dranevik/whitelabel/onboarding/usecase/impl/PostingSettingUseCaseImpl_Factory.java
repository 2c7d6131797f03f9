/*
 * Produces PostingSettingUseCaseImpl objects for dependency injection from providers of coroutine
 * dispatchers, a posting-setting repository and a posting-setting mapper. The graph gets the
 * factory from create. Each request goes through get, which resolves all three providers in turn
 * and hands the values to newInstance for the constructor call. Each get call yields a fresh use
 * case. Any sharing of the dispatchers, repository or mapper comes from the providers, not this
 * class.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.PostingSettingRepository;
import app.dranevik.whitelabel.onboarding.usecase.mapper.PostingSettingMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingSettingUseCaseImpl_Factory implements Factory<PostingSettingUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<PostingSettingRepository> repositoryProvider;

  private final Provider<PostingSettingMapper> mapperProvider;

  public PostingSettingUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PostingSettingRepository> repositoryProvider,
      Provider<PostingSettingMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PostingSettingUseCaseImpl get() {
    // Providers are read left to right, so dispatchers are resolved before the repository and the
    // mapper.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static PostingSettingUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PostingSettingRepository> repositoryProvider,
      Provider<PostingSettingMapper> mapperProvider) {
    return new PostingSettingUseCaseImpl_Factory(dispatchersProvider, repositoryProvider, mapperProvider);
  }

  /**
   * This path skips the providers entirely and takes the three arguments in the same order as get
   * uses.
   */
  public static PostingSettingUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      PostingSettingRepository repository, PostingSettingMapper mapper) {
    return new PostingSettingUseCaseImpl(dispatchers, repository, mapper);
  }
}
