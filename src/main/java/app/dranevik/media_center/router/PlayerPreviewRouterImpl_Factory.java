/*
 * Dagger factory for PlayerPreviewRouterImpl; get() resolves the held Router Provider and passes
 * the result to newInstance, which constructs one new router per call.
 */
package app.dranevik.media_center.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerPreviewRouterImpl_Factory implements Factory<PlayerPreviewRouterImpl> {
  private final Provider<Router> routerProvider;

  public PlayerPreviewRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PlayerPreviewRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static PlayerPreviewRouterImpl_Factory create(Provider<Router> routerProvider) {
    // Defers Router resolution to get(), so building the factory itself never touches the
    // Provider.
    return new PlayerPreviewRouterImpl_Factory(routerProvider);
  }

  public static PlayerPreviewRouterImpl newInstance(Router router) {
    return new PlayerPreviewRouterImpl(router);
  }
}
