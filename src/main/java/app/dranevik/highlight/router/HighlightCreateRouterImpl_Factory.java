/*
 * Builds HighlightCreateRouterImpl for Dagger from one Cicerone router provider. get() resolves
 * the router on each call, and the static helpers build the factory or the instance directly.
 */
package app.dranevik.highlight.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightCreateRouterImpl_Factory implements Factory<HighlightCreateRouterImpl> {
  private final Provider<Router> routerProvider;

  public HighlightCreateRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public HighlightCreateRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static HighlightCreateRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new HighlightCreateRouterImpl_Factory(routerProvider);
  }

  /**
   * Constructor call shared by get() and by callers holding a resolved router.
   */
  public static HighlightCreateRouterImpl newInstance(Router router) {
    return new HighlightCreateRouterImpl(router);
  }
}
