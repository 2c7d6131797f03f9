/*
 * Produces SetPasswordDeeplinkImpl objects for the dependency graph. get pulls a Router from the
 * held provider and passes it to newInstance, which invokes the constructor.
 */
package app.dranevik.auth.deeplink;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordDeeplinkImpl_Factory implements Factory<SetPasswordDeeplinkImpl> {
  private final Provider<Router> routerProvider;

  public SetPasswordDeeplinkImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public SetPasswordDeeplinkImpl get() {
    // Every call reads the provider again and builds a new instance; this class keeps no cached
    // result.
    return newInstance(routerProvider.get());
  }

  public static SetPasswordDeeplinkImpl_Factory create(Provider<Router> routerProvider) {
    return new SetPasswordDeeplinkImpl_Factory(routerProvider);
  }

  public static SetPasswordDeeplinkImpl newInstance(Router router) {
    return new SetPasswordDeeplinkImpl(router);
  }
}
