/*
 * Creates InterestsRouterImpl for dependency injection from a Router provider held by the factory.
 */
package app.dranevik.dashboard.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestsRouterImpl_Factory implements Factory<InterestsRouterImpl> {
  private final Provider<Router> routerProvider;

  public InterestsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public InterestsRouterImpl get() {
    // Looks up the Router anew on each call and returns a fresh InterestsRouterImpl; newInstance
    // skips the provider for callers that already hold a Router.
    return newInstance(routerProvider.get());
  }

  public static InterestsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new InterestsRouterImpl_Factory(routerProvider);
  }

  public static InterestsRouterImpl newInstance(Router router) {
    return new InterestsRouterImpl(router);
  }
}
