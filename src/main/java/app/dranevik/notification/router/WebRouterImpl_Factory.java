/*
 * Has the same shape for WebRouterImpl: create() stores the Router provider, and get() fetches a
 * Router on each call. newInstance wraps it in a fresh WebRouterImpl and can also be called with a
 * Router already in hand.
 */
package app.dranevik.notification.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebRouterImpl_Factory implements Factory<WebRouterImpl> {
  private final Provider<Router> routerProvider;

  public WebRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public WebRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static WebRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new WebRouterImpl_Factory(routerProvider);
  }

  public static WebRouterImpl newInstance(Router router) {
    return new WebRouterImpl(router);
  }
}
