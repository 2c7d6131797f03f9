/*
 * Supplies FollowersRouterImpl objects through Dagger's Factory interface by keeping a Provider of
 * the Cicerone Router and passing the Router it yields into the FollowersRouterImpl constructor.
 */
package app.dranevik.profile.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowersRouterImpl_Factory implements Factory<FollowersRouterImpl> {
  private final Provider<Router> routerProvider;

  public FollowersRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public FollowersRouterImpl get() {
    // The Router is fetched at the moment get() runs, not when the factory is built, so each call
    // returns a separate FollowersRouterImpl.
    return newInstance(routerProvider.get());
  }

  public static FollowersRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new FollowersRouterImpl_Factory(routerProvider);
  }

  public static FollowersRouterImpl newInstance(Router router) {
    return new FollowersRouterImpl(router);
  }
}
