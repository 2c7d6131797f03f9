/*
 * Dagger factory for VidePlayerRouterImpl that wraps the Router from the stored Provider in a new
 * instance on each get() call.
 */
package app.dranevik.media_center.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VidePlayerRouterImpl_Factory implements Factory<VidePlayerRouterImpl> {
  private final Provider<Router> routerProvider;

  public VidePlayerRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public VidePlayerRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static VidePlayerRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new VidePlayerRouterImpl_Factory(routerProvider);
  }

  /**
   * Bypasses the Provider entirely; the caller supplies the Router and receives a newly
   * constructed VidePlayerRouterImpl.
   */
  public static VidePlayerRouterImpl newInstance(Router router) {
    return new VidePlayerRouterImpl(router);
  }
}
