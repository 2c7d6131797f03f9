/*
 * Dagger factory creating PostSettingsRouterImpl around whatever Cicerone Router its Provider
 * yields.
 */
package app.dranevik.post.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostSettingsRouterImpl_Factory implements Factory<PostSettingsRouterImpl> {
  private final Provider<Router> routerProvider;

  public PostSettingsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  /**
   * Each call resolves the Router again and returns a distinct PostSettingsRouterImpl, so no
   * router object is cached here.
   */
  @Override
  public PostSettingsRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static PostSettingsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new PostSettingsRouterImpl_Factory(routerProvider);
  }

  public static PostSettingsRouterImpl newInstance(Router router) {
    return new PostSettingsRouterImpl(router);
  }
}
