/*
 * Supplies ReactionsDetailsRouterImpl to Dagger by keeping a Router Provider and, on each get(),
 * resolving it and constructing the router through newInstance.
 */
package app.dranevik.chats.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactionsDetailsRouterImpl_Factory implements Factory<ReactionsDetailsRouterImpl> {
  private final Provider<Router> routerProvider;

  public ReactionsDetailsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ReactionsDetailsRouterImpl get() {
    // The Router is fetched lazily at this point, so the Provider may still be unresolved when the
    // factory itself is created.
    return newInstance(routerProvider.get());
  }

  public static ReactionsDetailsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new ReactionsDetailsRouterImpl_Factory(routerProvider);
  }

  public static ReactionsDetailsRouterImpl newInstance(Router router) {
    return new ReactionsDetailsRouterImpl(router);
  }
}
