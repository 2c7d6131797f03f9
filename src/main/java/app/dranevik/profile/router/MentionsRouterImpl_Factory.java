/*
 * Supplies MentionsRouterImpl objects through Dagger's Factory interface by keeping a Provider of
 * the Cicerone Router and passing the Router it yields into the MentionsRouterImpl constructor.
 */
package app.dranevik.profile.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentionsRouterImpl_Factory implements Factory<MentionsRouterImpl> {
  private final Provider<Router> routerProvider;

  public MentionsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MentionsRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static MentionsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new MentionsRouterImpl_Factory(routerProvider);
  }

  /**
   * Static path that bypasses the provider, for callers that already hold a Router.
   */
  public static MentionsRouterImpl newInstance(Router router) {
    return new MentionsRouterImpl(router);
  }
}
