/*
 * Supplies SwitchAccountRouterImpl objects through Dagger's Factory interface by keeping a
 * Provider of the Cicerone Router and passing the Router it yields into the
 * SwitchAccountRouterImpl constructor.
 */
package app.dranevik.profile.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchAccountRouterImpl_Factory implements Factory<SwitchAccountRouterImpl> {
  private final Provider<Router> routerProvider;

  public SwitchAccountRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public SwitchAccountRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static SwitchAccountRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new SwitchAccountRouterImpl_Factory(routerProvider);
  }

  /**
   * Static path that bypasses the provider and builds a SwitchAccountRouterImpl straight from the
   * Router it is handed.
   */
  public static SwitchAccountRouterImpl newInstance(Router router) {
    return new SwitchAccountRouterImpl(router);
  }
}
