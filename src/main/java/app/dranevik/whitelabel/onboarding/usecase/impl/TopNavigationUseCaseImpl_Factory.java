/*
 * Creates TopNavigationUseCaseImpl objects from two providers, a navigation repository and a
 * top-navigation mapper. No coroutine dispatchers are injected. create wraps the providers, and
 * get resolves both on every call and passes them to newInstance. newInstance calls the
 * constructor directly.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.whitelabel.navigation.api.NavigationRepository;
import app.dranevik.whitelabel.onboarding.usecase.mapper.TopNavigationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopNavigationUseCaseImpl_Factory implements Factory<TopNavigationUseCaseImpl> {
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<TopNavigationMapper> mapperProvider;

  /**
   * The navigation repository comes from the navigation API package rather than the onboarding
   * API.
   */
  public TopNavigationUseCaseImpl_Factory(
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<TopNavigationMapper> mapperProvider) {
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TopNavigationUseCaseImpl get() {
    // The repository is resolved first, then the mapper. A new use case is returned each time.
    return newInstance(navigationRepositoryProvider.get(), mapperProvider.get());
  }

  public static TopNavigationUseCaseImpl_Factory create(
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<TopNavigationMapper> mapperProvider) {
    return new TopNavigationUseCaseImpl_Factory(navigationRepositoryProvider, mapperProvider);
  }

  public static TopNavigationUseCaseImpl newInstance(NavigationRepository navigationRepository,
      TopNavigationMapper mapper) {
    return new TopNavigationUseCaseImpl(navigationRepository, mapper);
  }
}
