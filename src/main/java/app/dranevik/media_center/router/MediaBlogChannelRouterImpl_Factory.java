/*
 * Dagger factory building MediaBlogChannelRouterImpl from a Provider of Router; get() resolves the
 * Provider and delegates construction to the static newInstance.
 */
package app.dranevik.media_center.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaBlogChannelRouterImpl_Factory implements Factory<MediaBlogChannelRouterImpl> {
  private final Provider<Router> routerProvider;

  public MediaBlogChannelRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MediaBlogChannelRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  /**
   * Only stores the Provider; nothing is resolved until get() is called, which is why the factory
   * can be created early in graph setup.
   */
  public static MediaBlogChannelRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new MediaBlogChannelRouterImpl_Factory(routerProvider);
  }

  public static MediaBlogChannelRouterImpl newInstance(Router router) {
    return new MediaBlogChannelRouterImpl(router);
  }
}
