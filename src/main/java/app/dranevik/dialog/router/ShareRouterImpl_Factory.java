/*
 * Supplies ShareRouterImpl instances. Each get takes a Router from the provider and builds a new
 * ShareRouterImpl with it through newInstance. create does the same job as the public constructor,
 * wrapping a given Router provider.
 */
package app.dranevik.dialog.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareRouterImpl_Factory implements Factory<ShareRouterImpl> {
  private final Provider<Router> routerProvider;

  public ShareRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ShareRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static ShareRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new ShareRouterImpl_Factory(routerProvider);
  }

  public static ShareRouterImpl newInstance(Router router) {
    return new ShareRouterImpl(router);
  }
}
