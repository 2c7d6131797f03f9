/*
 * Dagger factory for MediaDashboardRouterImpl that resolves a Router from the stored Provider on
 * each get() and wraps it in a newly constructed router object.
 */
package app.dranevik.media_center.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaDashboardRouterImpl_Factory implements Factory<MediaDashboardRouterImpl> {
  private final Provider<Router> routerProvider;

  public MediaDashboardRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MediaDashboardRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static MediaDashboardRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new MediaDashboardRouterImpl_Factory(routerProvider);
  }

  /**
   * Static entry point that takes the Router directly, so callers with a ready Router avoid both
   * the factory object and the Provider.
   */
  public static MediaDashboardRouterImpl newInstance(Router router) {
    return new MediaDashboardRouterImpl(router);
  }
}
