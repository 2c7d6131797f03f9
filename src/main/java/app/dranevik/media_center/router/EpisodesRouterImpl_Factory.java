/*
 * Dagger factory for EpisodesRouterImpl: create() wraps a Router Provider, and each get() resolves
 * that Provider and constructs a new EpisodesRouterImpl with it.
 */
package app.dranevik.media_center.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpisodesRouterImpl_Factory implements Factory<EpisodesRouterImpl> {
  private final Provider<Router> routerProvider;

  public EpisodesRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public EpisodesRouterImpl get() {
    // No caching here, so two get() calls yield two distinct router objects.
    return newInstance(routerProvider.get());
  }

  public static EpisodesRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new EpisodesRouterImpl_Factory(routerProvider);
  }

  public static EpisodesRouterImpl newInstance(Router router) {
    return new EpisodesRouterImpl(router);
  }
}
