/*
 * Creates MainFragmentRouterImpl objects for Dagger by wrapping a Cicerone Router provider. The
 * create method or the constructor only stores that provider, and each get call asks it for a
 * Router and builds a new router object.
 */
package app.dranevik.main.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentRouterImpl_Factory implements Factory<MainFragmentRouterImpl> {
  private final Provider<Router> routerProvider;

  public MainFragmentRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MainFragmentRouterImpl get() {
    // The Router is looked up again on every call, so whether two router objects share a Router
    // depends on the scope of the provider passed in.
    return newInstance(routerProvider.get());
  }

  public static MainFragmentRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new MainFragmentRouterImpl_Factory(routerProvider);
  }

  public static MainFragmentRouterImpl newInstance(Router router) {
    return new MainFragmentRouterImpl(router);
  }
}
