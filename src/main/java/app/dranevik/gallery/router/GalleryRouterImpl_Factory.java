/*
 * Builds GalleryRouterImpl objects for Dagger, each wrapping a Cicerone Router drawn from the
 * supplied provider when get is called.
 */
package app.dranevik.gallery.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryRouterImpl_Factory implements Factory<GalleryRouterImpl> {
  private final Provider<Router> routerProvider;

  public GalleryRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public GalleryRouterImpl get() {
    // A fresh provider lookup happens on each call; any sharing of one Router across instances
    // comes from the provider's own scoping.
    return newInstance(routerProvider.get());
  }

  public static GalleryRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new GalleryRouterImpl_Factory(routerProvider);
  }

  public static GalleryRouterImpl newInstance(Router router) {
    return new GalleryRouterImpl(router);
  }
}
