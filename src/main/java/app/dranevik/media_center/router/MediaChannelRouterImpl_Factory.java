/*
 * Dagger factory creating MediaChannelRouterImpl: the constructor keeps a Router Provider, and
 * get() feeds that Provider's current value into newInstance for a new router.
 */
package app.dranevik.media_center.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaChannelRouterImpl_Factory implements Factory<MediaChannelRouterImpl> {
  private final Provider<Router> routerProvider;

  public MediaChannelRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MediaChannelRouterImpl get() {
    // Each invocation produces a separate MediaChannelRouterImpl; any sharing of the underlying
    // Router comes from the Provider.
    return newInstance(routerProvider.get());
  }

  public static MediaChannelRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new MediaChannelRouterImpl_Factory(routerProvider);
  }

  public static MediaChannelRouterImpl newInstance(Router router) {
    return new MediaChannelRouterImpl(router);
  }
}
