/*
 * Builds CropImageRouterImpl objects for Dagger, each wrapping a Cicerone Router taken from the
 * supplied provider at the moment get runs.
 */
package app.dranevik.gallery.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropImageRouterImpl_Factory implements Factory<CropImageRouterImpl> {
  private final Provider<Router> routerProvider;

  public CropImageRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public CropImageRouterImpl get() {
    // The Router is resolved again on every call, so whether routers are shared depends on how the
    // passed provider is scoped, not on this factory.
    return newInstance(routerProvider.get());
  }

  public static CropImageRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new CropImageRouterImpl_Factory(routerProvider);
  }

  public static CropImageRouterImpl newInstance(Router router) {
    return new CropImageRouterImpl(router);
  }
}
