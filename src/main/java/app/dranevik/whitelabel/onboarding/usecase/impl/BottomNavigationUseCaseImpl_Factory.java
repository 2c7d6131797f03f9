/*
 * Builds BottomNavigationUseCaseImpl instances for Dagger from four providers: coroutine
 * dispatchers, a navigation repository, an account source and an Android Context. The providers
 * are stored at construction, either directly or through create. Each get call pulls one value
 * from every provider and hands them to newInstance, which calls the use case constructor in that
 * same order.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import android.content.Context;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.whitelabel.navigation.api.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomNavigationUseCaseImpl_Factory implements Factory<BottomNavigationUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<NavigationRepository> repositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<Context> contextProvider;

  public BottomNavigationUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NavigationRepository> repositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<Context> contextProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BottomNavigationUseCaseImpl get() {
    // Each call resolves every provider again and returns a new use case, so nothing is cached
    // here; whether instances are shared depends on how the providers themselves are scoped.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), accountSourceProvider.get(), contextProvider.get());
  }

  public static BottomNavigationUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NavigationRepository> repositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<Context> contextProvider) {
    return new BottomNavigationUseCaseImpl_Factory(dispatchersProvider, repositoryProvider, accountSourceProvider, contextProvider);
  }

  public static BottomNavigationUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      NavigationRepository repository, AccountSource accountSource, Context context) {
    // The argument order must match the use case constructor, so a reorder there needs the same
    // change here and in get.
    return new BottomNavigationUseCaseImpl(dispatchers, repository, accountSource, context);
  }
}
