/*
 * Supplies PostListRouterImpl objects through Dagger's Factory interface by keeping a Provider of
 * the Cicerone Router and passing the Router it yields into the PostListRouterImpl constructor.
 */
package app.dranevik.profile.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostListRouterImpl_Factory implements Factory<PostListRouterImpl> {
  private final Provider<Router> routerProvider;

  public PostListRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PostListRouterImpl get() {
    // Asks the provider afresh on each call and builds a new PostListRouterImpl every time.
    return newInstance(routerProvider.get());
  }

  public static PostListRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new PostListRouterImpl_Factory(routerProvider);
  }

  public static PostListRouterImpl newInstance(Router router) {
    return new PostListRouterImpl(router);
  }
}
