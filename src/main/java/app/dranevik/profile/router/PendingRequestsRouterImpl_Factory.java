/*
 * Supplies PendingRequestsRouterImpl objects through Dagger's Factory interface by keeping a
 * Provider of the Cicerone Router and passing the Router it yields into the
 * PendingRequestsRouterImpl constructor.
 */
package app.dranevik.profile.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingRequestsRouterImpl_Factory implements Factory<PendingRequestsRouterImpl> {
  private final Provider<Router> routerProvider;

  public PendingRequestsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PendingRequestsRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  /**
   * Only wraps the provider, so no Router is fetched until get() is called.
   */
  public static PendingRequestsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new PendingRequestsRouterImpl_Factory(routerProvider);
  }

  public static PendingRequestsRouterImpl newInstance(Router router) {
    return new PendingRequestsRouterImpl(router);
  }
}
