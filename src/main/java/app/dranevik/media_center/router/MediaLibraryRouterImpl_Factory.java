/*
 * Dagger factory making MediaLibraryRouterImpl objects, each constructed by newInstance around
 * whatever Router the stored Provider returns when get() is invoked.
 */
package app.dranevik.media_center.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaLibraryRouterImpl_Factory implements Factory<MediaLibraryRouterImpl> {
  private final Provider<Router> routerProvider;

  public MediaLibraryRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MediaLibraryRouterImpl get() {
    // Unscoped: repeated calls construct new MediaLibraryRouterImpl objects, while the Router they
    // wrap may be shared if the Provider is scoped.
    return newInstance(routerProvider.get());
  }

  public static MediaLibraryRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new MediaLibraryRouterImpl_Factory(routerProvider);
  }

  public static MediaLibraryRouterImpl newInstance(Router router) {
    return new MediaLibraryRouterImpl(router);
  }
}
