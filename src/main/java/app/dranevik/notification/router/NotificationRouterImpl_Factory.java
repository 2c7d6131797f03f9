/*
 * Supplies NotificationRouterImpl objects that wrap a Cicerone Router. get() reads the router from
 * its provider and passes it to newInstance, which runs the constructor, so every call yields a
 * new router object around whatever Router the provider returns.
 */
package app.dranevik.notification.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRouterImpl_Factory implements Factory<NotificationRouterImpl> {
  private final Provider<Router> routerProvider;

  public NotificationRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public NotificationRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static NotificationRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new NotificationRouterImpl_Factory(routerProvider);
  }

  public static NotificationRouterImpl newInstance(Router router) {
    return new NotificationRouterImpl(router);
  }
}
