/*
 * Builds SelectGifRouter instances for Dagger by wrapping a Cicerone Router obtained from a
 * Provider, with static helpers to create the factory or the router directly.
 */
package app.dranevik.gallery.ui.gif;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGifRouter_Factory implements Factory<SelectGifRouter> {
  private final Provider<Router> routerProvider;

  public SelectGifRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public SelectGifRouter get() {
    // The Router is fetched anew on every call, so whether routers share one Router depends on
    // that provider's scope.
    return newInstance(routerProvider.get());
  }

  public static SelectGifRouter_Factory create(Provider<Router> routerProvider) {
    return new SelectGifRouter_Factory(routerProvider);
  }

  public static SelectGifRouter newInstance(Router router) {
    return new SelectGifRouter(router);
  }
}
