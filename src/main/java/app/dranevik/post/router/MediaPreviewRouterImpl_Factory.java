/*
 * Dagger factory producing MediaPreviewRouterImpl instances, each built around the Cicerone Router
 * the injected Provider returns.
 */
package app.dranevik.post.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPreviewRouterImpl_Factory implements Factory<MediaPreviewRouterImpl> {
  private final Provider<Router> routerProvider;

  public MediaPreviewRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MediaPreviewRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static MediaPreviewRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new MediaPreviewRouterImpl_Factory(routerProvider);
  }

  /**
   * Static path that skips the Provider for callers already holding a Router; get delegates here
   * after resolving one.
   */
  public static MediaPreviewRouterImpl newInstance(Router router) {
    return new MediaPreviewRouterImpl(router);
  }
}
