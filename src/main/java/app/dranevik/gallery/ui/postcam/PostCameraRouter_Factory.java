/*
 * Builds PostCameraRouter instances for Dagger by wrapping a Cicerone Router obtained from a
 * Provider, with static helpers to create the factory or the router directly.
 */
package app.dranevik.gallery.ui.postcam;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCameraRouter_Factory implements Factory<PostCameraRouter> {
  private final Provider<Router> routerProvider;

  public PostCameraRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PostCameraRouter get() {
    // The Router is fetched anew on every call, so whether these routers share one Router depends
    // on that provider's scope.
    return newInstance(routerProvider.get());
  }

  public static PostCameraRouter_Factory create(Provider<Router> routerProvider) {
    return new PostCameraRouter_Factory(routerProvider);
  }

  public static PostCameraRouter newInstance(Router router) {
    return new PostCameraRouter(router);
  }
}
