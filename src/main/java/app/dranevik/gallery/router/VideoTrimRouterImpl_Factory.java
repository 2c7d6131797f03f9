/*
 * Builds VideoTrimRouterImpl objects for Dagger, each wrapping a Cicerone Router taken from the
 * supplied provider at the moment get runs.
 */
package app.dranevik.gallery.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoTrimRouterImpl_Factory implements Factory<VideoTrimRouterImpl> {
  private final Provider<Router> routerProvider;

  public VideoTrimRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public VideoTrimRouterImpl get() {
    // The Router is looked up on every call, so reuse of one Router across instances is decided by
    // the provider passed to the constructor.
    return newInstance(routerProvider.get());
  }

  public static VideoTrimRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new VideoTrimRouterImpl_Factory(routerProvider);
  }

  public static VideoTrimRouterImpl newInstance(Router router) {
    return new VideoTrimRouterImpl(router);
  }
}
