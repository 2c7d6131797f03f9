/*
 * Produces TrophyCaseDetailRouterImpl for injection from a held Router provider.
 */
package app.dranevik.dashboard.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrophyCaseDetailRouterImpl_Factory implements Factory<TrophyCaseDetailRouterImpl> {
  private final Provider<Router> routerProvider;

  public TrophyCaseDetailRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public TrophyCaseDetailRouterImpl get() {
    // Every call reads the provider again and builds a separate TrophyCaseDetailRouterImpl;
    // newInstance offers the same construction to callers that already hold a Router.
    return newInstance(routerProvider.get());
  }

  public static TrophyCaseDetailRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new TrophyCaseDetailRouterImpl_Factory(routerProvider);
  }

  public static TrophyCaseDetailRouterImpl newInstance(Router router) {
    return new TrophyCaseDetailRouterImpl(router);
  }
}
