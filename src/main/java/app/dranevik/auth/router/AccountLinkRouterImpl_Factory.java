/*
 * Builds AccountLinkRouterImpl objects for the dependency graph. get reads a Router from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package app.dranevik.auth.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLinkRouterImpl_Factory implements Factory<AccountLinkRouterImpl> {
  private final Provider<Router> routerProvider;

  public AccountLinkRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AccountLinkRouterImpl get() {
    // The Router is resolved on each call, and every call returns a new router object.
    return newInstance(routerProvider.get());
  }

  public static AccountLinkRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new AccountLinkRouterImpl_Factory(routerProvider);
  }

  public static AccountLinkRouterImpl newInstance(Router router) {
    return new AccountLinkRouterImpl(router);
  }
}
