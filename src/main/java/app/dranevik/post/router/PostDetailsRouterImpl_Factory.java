/*
 * Dagger factory that builds PostDetailsRouterImpl from a Cicerone Router supplied through a
 * Provider.
 */
package app.dranevik.post.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailsRouterImpl_Factory implements Factory<PostDetailsRouterImpl> {
  private final Provider<Router> routerProvider;

  /**
   * Stores the Provider without calling it; the Router is only resolved when get runs, once per
   * call.
   */
  public PostDetailsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PostDetailsRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static PostDetailsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new PostDetailsRouterImpl_Factory(routerProvider);
  }

  public static PostDetailsRouterImpl newInstance(Router router) {
    return new PostDetailsRouterImpl(router);
  }
}
