/*
 * Dagger factory that builds PostTagSettingsRouterImpl, passing it the Cicerone Router obtained
 * from the injected Provider.
 */
package app.dranevik.post.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostTagSettingsRouterImpl_Factory implements Factory<PostTagSettingsRouterImpl> {
  private final Provider<Router> routerProvider;

  public PostTagSettingsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PostTagSettingsRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  /**
   * Static creation path with the same effect as the constructor; nothing is cached, so each call
   * returns a new factory.
   */
  public static PostTagSettingsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new PostTagSettingsRouterImpl_Factory(routerProvider);
  }

  public static PostTagSettingsRouterImpl newInstance(Router router) {
    return new PostTagSettingsRouterImpl(router);
  }
}
