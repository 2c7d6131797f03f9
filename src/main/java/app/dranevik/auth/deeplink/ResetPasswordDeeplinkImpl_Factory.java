/*
 * Creates ResetPasswordDeeplinkImpl objects for the dependency graph. get takes a Router from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package app.dranevik.auth.deeplink;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordDeeplinkImpl_Factory implements Factory<ResetPasswordDeeplinkImpl> {
  private final Provider<Router> routerProvider;

  public ResetPasswordDeeplinkImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ResetPasswordDeeplinkImpl get() {
    // The provider is queried on every call, and each call returns a fresh instance with no
    // caching.
    return newInstance(routerProvider.get());
  }

  public static ResetPasswordDeeplinkImpl_Factory create(Provider<Router> routerProvider) {
    return new ResetPasswordDeeplinkImpl_Factory(routerProvider);
  }

  public static ResetPasswordDeeplinkImpl newInstance(Router router) {
    return new ResetPasswordDeeplinkImpl(router);
  }
}
