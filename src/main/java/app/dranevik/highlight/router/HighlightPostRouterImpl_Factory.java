/*
 * Builds HighlightPostRouterImpl for Dagger from one Cicerone router provider. get() resolves the
 * router per call, and the static helpers build the factory or the instance directly.
 */
package app.dranevik.highlight.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightPostRouterImpl_Factory implements Factory<HighlightPostRouterImpl> {
  private final Provider<Router> routerProvider;

  public HighlightPostRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public HighlightPostRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static HighlightPostRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new HighlightPostRouterImpl_Factory(routerProvider);
  }

  /**
   * Constructor call shared by get() and by callers holding a resolved router.
   */
  public static HighlightPostRouterImpl newInstance(Router router) {
    return new HighlightPostRouterImpl(router);
  }
}
