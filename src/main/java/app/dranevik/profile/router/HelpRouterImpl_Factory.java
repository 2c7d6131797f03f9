/*
 * Supplies HelpRouterImpl objects through Dagger's Factory interface from two providers, one for
 * the Cicerone Router and one for AccountSource. Each get() call asks both providers for a value
 * and passes them to the HelpRouterImpl constructor.
 */
package app.dranevik.profile.router;

import app.dranevik.feature.auth.api.AccountSource;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpRouterImpl_Factory implements Factory<HelpRouterImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public HelpRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<AccountSource> accountSourceProvider) {
    this.routerProvider = routerProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public HelpRouterImpl get() {
    // Java evaluates the arguments left to right, so the Router is fetched before the
    // AccountSource, and a new HelpRouterImpl is built on every call.
    return newInstance(routerProvider.get(), accountSourceProvider.get());
  }

  public static HelpRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new HelpRouterImpl_Factory(routerProvider, accountSourceProvider);
  }

  /**
   * The argument order must match the HelpRouterImpl constructor, with the Router first and the
   * AccountSource second.
   */
  public static HelpRouterImpl newInstance(Router router, AccountSource accountSource) {
    return new HelpRouterImpl(router, accountSource);
  }
}
