/*
 * Dagger factory that builds a ChannelPostRouterImpl around the Router obtained from the injected
 * Provider, creating a fresh instance on every get() call.
 */
package app.dranevik.media_center.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelPostRouterImpl_Factory implements Factory<ChannelPostRouterImpl> {
  private final Provider<Router> routerProvider;

  public ChannelPostRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ChannelPostRouterImpl get() {
    // The Provider is asked again on each call, so whether routers share one Router depends only
    // on how that Provider is scoped.
    return newInstance(routerProvider.get());
  }

  public static ChannelPostRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new ChannelPostRouterImpl_Factory(routerProvider);
  }

  public static ChannelPostRouterImpl newInstance(Router router) {
    return new ChannelPostRouterImpl(router);
  }
}
