/*
 * Supplies FollowingsRouterImpl objects through Dagger's Factory interface by keeping a Provider
 * of the Cicerone Router and passing the Router it yields into the FollowingsRouterImpl
 * constructor.
 */
package app.dranevik.profile.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingsRouterImpl_Factory implements Factory<FollowingsRouterImpl> {
  private final Provider<Router> routerProvider;

  public FollowingsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public FollowingsRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  /**
   * Wraps the given provider without calling it, so no Router is needed until the first get()
   * call.
   */
  public static FollowingsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new FollowingsRouterImpl_Factory(routerProvider);
  }

  public static FollowingsRouterImpl newInstance(Router router) {
    return new FollowingsRouterImpl(router);
  }
}
