/*
 * Dagger factory for MainListRouterImpl: it stores a Router Provider, and get() resolves that
 * Provider and passes the Router to newInstance.
 */
package app.dranevik.chats.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainListRouterImpl_Factory implements Factory<MainListRouterImpl> {
  private final Provider<Router> routerProvider;

  public MainListRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MainListRouterImpl get() {
    // Every call builds a new MainListRouterImpl; reuse, if any, comes from how this factory is
    // scoped.
    return newInstance(routerProvider.get());
  }

  public static MainListRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new MainListRouterImpl_Factory(routerProvider);
  }

  public static MainListRouterImpl newInstance(Router router) {
    return new MainListRouterImpl(router);
  }
}
