/*
 * Supplies GuestLoginRouterImpl instances. Every get asks the held provider for a Router and
 * passes it to newInstance, so each call returns a new GuestLoginRouterImpl around that Router.
 * create is a static shortcut for the constructor.
 */
package app.dranevik.dialog.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestLoginRouterImpl_Factory implements Factory<GuestLoginRouterImpl> {
  private final Provider<Router> routerProvider;

  public GuestLoginRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public GuestLoginRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static GuestLoginRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new GuestLoginRouterImpl_Factory(routerProvider);
  }

  public static GuestLoginRouterImpl newInstance(Router router) {
    return new GuestLoginRouterImpl(router);
  }
}
