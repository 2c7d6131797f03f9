/*
 * Builds OneOnOneSettingsRouterImpl objects: the factory keeps a Router Provider from create() or
 * its constructor and resolves it each time get() is called, delegating construction to
 * newInstance.
 */
package app.dranevik.chats.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneOnOneSettingsRouterImpl_Factory implements Factory<OneOnOneSettingsRouterImpl> {
  private final Provider<Router> routerProvider;

  public OneOnOneSettingsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public OneOnOneSettingsRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static OneOnOneSettingsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new OneOnOneSettingsRouterImpl_Factory(routerProvider);
  }

  /**
   * Lets a caller holding a resolved Router build the router without a Provider.
   */
  public static OneOnOneSettingsRouterImpl newInstance(Router router) {
    return new OneOnOneSettingsRouterImpl(router);
  }
}
