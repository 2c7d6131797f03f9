/*
 * Supplies ReelsRouterImpl objects through Dagger's Factory interface by keeping a Provider of the
 * Cicerone Router and passing the Router it yields into the ReelsRouterImpl constructor.
 */
package app.dranevik.profile.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReelsRouterImpl_Factory implements Factory<ReelsRouterImpl> {
  private final Provider<Router> routerProvider;

  public ReelsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ReelsRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  /**
   * Wraps the provider without calling it, so the Router lookup waits until get() is called.
   */
  public static ReelsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new ReelsRouterImpl_Factory(routerProvider);
  }

  public static ReelsRouterImpl newInstance(Router router) {
    return new ReelsRouterImpl(router);
  }
}
