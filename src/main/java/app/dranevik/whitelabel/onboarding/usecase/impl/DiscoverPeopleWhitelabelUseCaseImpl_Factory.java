/*
 * Provides DiscoverPeopleWhitelabelUseCaseImpl to Dagger. It keeps providers for coroutine
 * dispatchers, a discover-people repository and a discover-people mapper. get turns those
 * providers into concrete values on demand and forwards them to newInstance, which runs the use
 * case constructor.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.DiscoverPeopleRepository;
import app.dranevik.whitelabel.onboarding.usecase.mapper.DiscoverPeopleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverPeopleWhitelabelUseCaseImpl_Factory implements Factory<DiscoverPeopleWhitelabelUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<DiscoverPeopleRepository> repositoryProvider;

  private final Provider<DiscoverPeopleMapper> mapperProvider;

  public DiscoverPeopleWhitelabelUseCaseImpl_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DiscoverPeopleRepository> repositoryProvider,
      Provider<DiscoverPeopleMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DiscoverPeopleWhitelabelUseCaseImpl get() {
    // The dispatchers, repository and mapper providers are each read once per call, so two calls
    // yield two distinct use case objects unless the providers are scoped.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static DiscoverPeopleWhitelabelUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DiscoverPeopleRepository> repositoryProvider,
      Provider<DiscoverPeopleMapper> mapperProvider) {
    return new DiscoverPeopleWhitelabelUseCaseImpl_Factory(dispatchersProvider, repositoryProvider, mapperProvider);
  }

  public static DiscoverPeopleWhitelabelUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      DiscoverPeopleRepository repository, DiscoverPeopleMapper mapper) {
    // Keep the parameter order in step with the use case constructor, or the values would be
    // passed to the wrong parameters.
    return new DiscoverPeopleWhitelabelUseCaseImpl(dispatchers, repository, mapper);
  }
}
