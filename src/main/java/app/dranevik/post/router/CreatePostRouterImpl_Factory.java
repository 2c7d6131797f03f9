/*
 * Dagger factory that wraps a Cicerone Router, taken from the injected Provider, in a new
 * CreatePostRouterImpl.
 */
package app.dranevik.post.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePostRouterImpl_Factory implements Factory<CreatePostRouterImpl> {
  private final Provider<Router> routerProvider;

  public CreatePostRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  /**
   * Queries the Provider on every call and always constructs a new CreatePostRouterImpl; whether
   * the Router itself is shared depends on its binding.
   */
  @Override
  public CreatePostRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static CreatePostRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new CreatePostRouterImpl_Factory(routerProvider);
  }

  public static CreatePostRouterImpl newInstance(Router router) {
    return new CreatePostRouterImpl(router);
  }
}
