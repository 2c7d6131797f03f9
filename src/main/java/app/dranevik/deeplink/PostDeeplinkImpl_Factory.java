/*
 * Builds PostDeeplinkImpl objects for Dagger from a single Cicerone Router provider. get()
 * resolves the router on each call and passes it to newInstance, and create() is a static wrapper
 * over the constructor.
 */
package app.dranevik.deeplink;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDeeplinkImpl_Factory implements Factory<PostDeeplinkImpl> {
  private final Provider<Router> routerProvider;

  public PostDeeplinkImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PostDeeplinkImpl get() {
    return newInstance(routerProvider.get());
  }

  public static PostDeeplinkImpl_Factory create(Provider<Router> routerProvider) {
    return new PostDeeplinkImpl_Factory(routerProvider);
  }

  public static PostDeeplinkImpl newInstance(Router router) {
    return new PostDeeplinkImpl(router);
  }
}
