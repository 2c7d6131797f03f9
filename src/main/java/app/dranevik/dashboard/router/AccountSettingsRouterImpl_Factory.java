/*
 * Dagger factory for AccountSettingsRouterImpl, whose only dependency is a Cicerone Router.
 */
package app.dranevik.dashboard.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsRouterImpl_Factory implements Factory<AccountSettingsRouterImpl> {
  private final Provider<Router> routerProvider;

  public AccountSettingsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AccountSettingsRouterImpl get() {
    // Asks the provider for a Router on every call and wraps it in a new
    // AccountSettingsRouterImpl, so this factory caches no instance.
    return newInstance(routerProvider.get());
  }

  public static AccountSettingsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new AccountSettingsRouterImpl_Factory(routerProvider);
  }

  public static AccountSettingsRouterImpl newInstance(Router router) {
    return new AccountSettingsRouterImpl(router);
  }
}
