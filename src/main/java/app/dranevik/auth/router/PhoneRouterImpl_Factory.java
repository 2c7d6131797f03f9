/*
 * Supplies PhoneRouterImpl objects to the dependency graph. get reads a Router from the held
 * provider and hands it to newInstance, which invokes the constructor.
 */
package app.dranevik.auth.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneRouterImpl_Factory implements Factory<PhoneRouterImpl> {
  private final Provider<Router> routerProvider;

  public PhoneRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PhoneRouterImpl get() {
    // Each call resolves the provider again and builds a new instance.
    return newInstance(routerProvider.get());
  }

  public static PhoneRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new PhoneRouterImpl_Factory(routerProvider);
  }

  public static PhoneRouterImpl newInstance(Router router) {
    return new PhoneRouterImpl(router);
  }
}
