/*
 * Dagger factory for TrophyCaseRouterImpl with a single Router provider.
 */
package app.dranevik.dashboard.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrophyCaseRouterImpl_Factory implements Factory<TrophyCaseRouterImpl> {
  private final Provider<Router> routerProvider;

  public TrophyCaseRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public TrophyCaseRouterImpl get() {
    // Fetches a Router from the provider per call and returns a fresh TrophyCaseRouterImpl;
    // nothing is cached between calls.
    return newInstance(routerProvider.get());
  }

  public static TrophyCaseRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new TrophyCaseRouterImpl_Factory(routerProvider);
  }

  public static TrophyCaseRouterImpl newInstance(Router router) {
    return new TrophyCaseRouterImpl(router);
  }
}
