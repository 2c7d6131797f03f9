/*
 * Supplies BlockedAccountsRouterImpl to the Dagger graph, constructing it from a Router provider.
 */
package app.dranevik.dashboard.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedAccountsRouterImpl_Factory implements Factory<BlockedAccountsRouterImpl> {
  private final Provider<Router> routerProvider;

  public BlockedAccountsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public BlockedAccountsRouterImpl get() {
    // Resolves the Router at each get call rather than at construction, and returns a new
    // BlockedAccountsRouterImpl every time.
    return newInstance(routerProvider.get());
  }

  public static BlockedAccountsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new BlockedAccountsRouterImpl_Factory(routerProvider);
  }

  public static BlockedAccountsRouterImpl newInstance(Router router) {
    return new BlockedAccountsRouterImpl(router);
  }
}
