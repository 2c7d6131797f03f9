/*
 * Supplies ComposeBroadcastRouterImpl to Dagger by storing a Router Provider at construction and
 * resolving it only when get() runs, then passing it to newInstance.
 */
package app.dranevik.chats.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeBroadcastRouterImpl_Factory implements Factory<ComposeBroadcastRouterImpl> {
  private final Provider<Router> routerProvider;

  public ComposeBroadcastRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ComposeBroadcastRouterImpl get() {
    // No caching here, so two get() calls yield two distinct ComposeBroadcastRouterImpl instances.
    return newInstance(routerProvider.get());
  }

  public static ComposeBroadcastRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new ComposeBroadcastRouterImpl_Factory(routerProvider);
  }

  public static ComposeBroadcastRouterImpl newInstance(Router router) {
    return new ComposeBroadcastRouterImpl(router);
  }
}
