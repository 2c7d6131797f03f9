/*
 * Dagger factory for DashboardRouterImpl, which needs both a Cicerone Router and an AccountSource;
 * create stores the two providers and get resolves them.
 */
package app.dranevik.dashboard.router;

import app.dranevik.feature.auth.api.AccountSource;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardRouterImpl_Factory implements Factory<DashboardRouterImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public DashboardRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<AccountSource> accountSourceProvider) {
    this.routerProvider = routerProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public DashboardRouterImpl get() {
    // Both providers are queried on every call, Router first, then AccountSource, and their
    // results go to the constructor in that order; a new router object is returned each time.
    return newInstance(routerProvider.get(), accountSourceProvider.get());
  }

  public static DashboardRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new DashboardRouterImpl_Factory(routerProvider, accountSourceProvider);
  }

  public static DashboardRouterImpl newInstance(Router router, AccountSource accountSource) {
    return new DashboardRouterImpl(router, accountSource);
  }
}
