/*
 * Builds HighlightCategoryRouterImpl for Dagger from a Cicerone router provider and an account
 * source provider. get() resolves both at call time, and the static create() and newInstance()
 * build the factory or the router implementation directly.
 */
package app.dranevik.highlight.router;

import app.dranevik.feature.auth.api.AccountSource;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightCategoryRouterImpl_Factory implements Factory<HighlightCategoryRouterImpl> {
  private final Provider<Router> routerProvider;

  /**
   * Resolved on every get(), so any scoping of the account source comes from its own binding, not
   * from this factory.
   */
  private final Provider<AccountSource> accountSourceProvider;

  public HighlightCategoryRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<AccountSource> accountSourceProvider) {
    this.routerProvider = routerProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  /**
   * Resolves the router first, then the account source, and passes both to newInstance in
   * constructor order.
   */
  @Override
  public HighlightCategoryRouterImpl get() {
    return newInstance(routerProvider.get(), accountSourceProvider.get());
  }

  public static HighlightCategoryRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new HighlightCategoryRouterImpl_Factory(routerProvider, accountSourceProvider);
  }

  /**
   * Plain constructor call for callers that already hold both resolved dependencies.
   */
  public static HighlightCategoryRouterImpl newInstance(Router router,
      AccountSource accountSource) {
    return new HighlightCategoryRouterImpl(router, accountSource);
  }
}
