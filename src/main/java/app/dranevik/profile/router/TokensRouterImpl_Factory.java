/*
 * Supplies TokensRouterImpl objects through Dagger's Factory interface by keeping a Provider of
 * the Cicerone Router and passing the Router it yields into the TokensRouterImpl constructor.
 */
package app.dranevik.profile.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokensRouterImpl_Factory implements Factory<TokensRouterImpl> {
  private final Provider<Router> routerProvider;

  public TokensRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public TokensRouterImpl get() {
    // Asks the provider for a Router on every call and returns a fresh TokensRouterImpl each time.
    return newInstance(routerProvider.get());
  }

  public static TokensRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new TokensRouterImpl_Factory(routerProvider);
  }

  public static TokensRouterImpl newInstance(Router router) {
    return new TokensRouterImpl(router);
  }
}
