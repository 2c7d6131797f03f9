/*
 * Dagger factory producing PodcastChannelRouterImpl: a Router Provider is captured at
 * construction, and every get() resolves it and builds a fresh router via newInstance.
 */
package app.dranevik.media_center.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastChannelRouterImpl_Factory implements Factory<PodcastChannelRouterImpl> {
  private final Provider<Router> routerProvider;

  public PodcastChannelRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PodcastChannelRouterImpl get() {
    // Resolution happens here rather than in the constructor, so each router receives whatever
    // Router the Provider yields at request time.
    return newInstance(routerProvider.get());
  }

  public static PodcastChannelRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new PodcastChannelRouterImpl_Factory(routerProvider);
  }

  public static PodcastChannelRouterImpl newInstance(Router router) {
    return new PodcastChannelRouterImpl(router);
  }
}
