/*
 * Creates TermsRouterImpl objects for the dependency graph. get takes a Router from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package app.dranevik.auth.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsRouterImpl_Factory implements Factory<TermsRouterImpl> {
  private final Provider<Router> routerProvider;

  public TermsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public TermsRouterImpl get() {
    // The provider is read anew on each call, and a separate instance is returned every time.
    return newInstance(routerProvider.get());
  }

  public static TermsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new TermsRouterImpl_Factory(routerProvider);
  }

  public static TermsRouterImpl newInstance(Router router) {
    return new TermsRouterImpl(router);
  }
}
