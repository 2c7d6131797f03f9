/*
 * Produces ComposeNewRouterImpl instances: create() or the constructor stores a Router Provider,
 * and get() resolves it and forwards the Router to newInstance.
 */
package app.dranevik.chats.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeNewRouterImpl_Factory implements Factory<ComposeNewRouterImpl> {
  private final Provider<Router> routerProvider;

  public ComposeNewRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ComposeNewRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static ComposeNewRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new ComposeNewRouterImpl_Factory(routerProvider);
  }

  /**
   * Callable directly with an already resolved Router, skipping the Provider, for example from a
   * component that holds the Router itself.
   */
  public static ComposeNewRouterImpl newInstance(Router router) {
    return new ComposeNewRouterImpl(router);
  }
}
