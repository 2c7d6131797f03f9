/*
 * Supplies ProfileRouterImpl objects through Dagger's Factory interface by keeping a Provider of
 * the Cicerone Router and passing the Router it yields into the ProfileRouterImpl constructor.
 */
package app.dranevik.profile.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRouterImpl_Factory implements Factory<ProfileRouterImpl> {
  private final Provider<Router> routerProvider;

  public ProfileRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ProfileRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static ProfileRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new ProfileRouterImpl_Factory(routerProvider);
  }

  /**
   * Static path that skips the provider, used when a Router is already at hand.
   */
  public static ProfileRouterImpl newInstance(Router router) {
    return new ProfileRouterImpl(router);
  }
}
