/*
 * Dagger factory for SpotLightDetailRouterImpl, taking its Router through a provider.
 */
package app.dranevik.dashboard.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotLightDetailRouterImpl_Factory implements Factory<SpotLightDetailRouterImpl> {
  private final Provider<Router> routerProvider;

  public SpotLightDetailRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public SpotLightDetailRouterImpl get() {
    // Resolves the Router only when an instance is requested and constructs a new
    // SpotLightDetailRouterImpl per request; this factory keeps no reference to the result.
    return newInstance(routerProvider.get());
  }

  public static SpotLightDetailRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new SpotLightDetailRouterImpl_Factory(routerProvider);
  }

  public static SpotLightDetailRouterImpl newInstance(Router router) {
    return new SpotLightDetailRouterImpl(router);
  }
}
