/*
 * Dagger factory producing ChannelsFragmentRouterImpl objects: get() pulls a Router from the
 * stored Provider and hands it to newInstance, which constructs a new router each time.
 */
package app.dranevik.media_center.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsFragmentRouterImpl_Factory implements Factory<ChannelsFragmentRouterImpl> {
  private final Provider<Router> routerProvider;

  public ChannelsFragmentRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ChannelsFragmentRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static ChannelsFragmentRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new ChannelsFragmentRouterImpl_Factory(routerProvider);
  }

  /**
   * Usable directly when a Router is already in hand, skipping the Provider lookup that get()
   * performs.
   */
  public static ChannelsFragmentRouterImpl newInstance(Router router) {
    return new ChannelsFragmentRouterImpl(router);
  }
}
