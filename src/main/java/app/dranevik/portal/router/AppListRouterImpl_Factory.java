/*
 * Builds an AppListRouterImpl around a cicerone Router taken from its provider. Each get() creates
 * a new instance.
 */
package app.dranevik.portal.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppListRouterImpl_Factory implements Factory<AppListRouterImpl> {
  private final Provider<Router> routerProvider;

  public AppListRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AppListRouterImpl get() {
    // The Router is resolved at call time, not when the factory is created.
    return newInstance(routerProvider.get());
  }

  public static AppListRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new AppListRouterImpl_Factory(routerProvider);
  }

  public static AppListRouterImpl newInstance(Router router) {
    return new AppListRouterImpl(router);
  }
}
