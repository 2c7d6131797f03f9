/*
 * Supplies MediaRouterImpl objects through Dagger's Factory interface by keeping a Provider of the
 * Cicerone Router and passing the Router it yields into the MediaRouterImpl constructor.
 */
package app.dranevik.profile.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRouterImpl_Factory implements Factory<MediaRouterImpl> {
  private final Provider<Router> routerProvider;

  public MediaRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MediaRouterImpl get() {
    // Nothing is cached here, so every call yields a new MediaRouterImpl.
    return newInstance(routerProvider.get());
  }

  public static MediaRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new MediaRouterImpl_Factory(routerProvider);
  }

  public static MediaRouterImpl newInstance(Router router) {
    return new MediaRouterImpl(router);
  }
}
