/*
 * Builds GroupRouterImpl objects from two providers, one for the navigation Router and one for the
 * AccountSource. The graph calls create once with both providers and then get on each request. get
 * reads both providers and passes the values to newInstance, which can also be called directly
 * when both values are at hand.
 */
package app.dranevik.groups.router;

import app.dranevik.feature.auth.api.AccountSource;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupRouterImpl_Factory implements Factory<GroupRouterImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public GroupRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<AccountSource> accountSourceProvider) {
    this.routerProvider = routerProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public GroupRouterImpl get() {
    // Each call reads both providers again, router first, so whether instances are shared depends
    // on how each provider is scoped.
    return newInstance(routerProvider.get(), accountSourceProvider.get());
  }

  public static GroupRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new GroupRouterImpl_Factory(routerProvider, accountSourceProvider);
  }

  public static GroupRouterImpl newInstance(Router router, AccountSource accountSource) {
    return new GroupRouterImpl(router, accountSource);
  }
}
