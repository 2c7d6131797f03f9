/*
 * Supplies AddAccountRouterImpl objects through Dagger's Factory interface by keeping a Provider
 * of the Cicerone Router and passing the Router it yields into the AddAccountRouterImpl
 * constructor.
 */
package app.dranevik.profile.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAccountRouterImpl_Factory implements Factory<AddAccountRouterImpl> {
  private final Provider<Router> routerProvider;

  public AddAccountRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AddAccountRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static AddAccountRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new AddAccountRouterImpl_Factory(routerProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a Router, and builds
   * a new router object.
   */
  public static AddAccountRouterImpl newInstance(Router router) {
    return new AddAccountRouterImpl(router);
  }
}
