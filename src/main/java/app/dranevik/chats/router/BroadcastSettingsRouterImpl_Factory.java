/*
 * Builds BroadcastSettingsRouterImpl objects for Dagger: the factory keeps a Provider of the
 * Cicerone Router and, on each get(), takes a Router from it and hands it to newInstance.
 */
package app.dranevik.chats.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastSettingsRouterImpl_Factory implements Factory<BroadcastSettingsRouterImpl> {
  private final Provider<Router> routerProvider;

  public BroadcastSettingsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public BroadcastSettingsRouterImpl get() {
    // Each call constructs a new router object; whether the Router inside is shared depends only
    // on what the Provider returns.
    return newInstance(routerProvider.get());
  }

  public static BroadcastSettingsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new BroadcastSettingsRouterImpl_Factory(routerProvider);
  }

  public static BroadcastSettingsRouterImpl newInstance(Router router) {
    return new BroadcastSettingsRouterImpl(router);
  }
}
