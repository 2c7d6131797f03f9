/*
 * Supplies GroupSettingsRouterImpl by holding a Provider of the Cicerone Router and, per get()
 * call, resolving it and constructing the router via newInstance.
 */
package app.dranevik.chats.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSettingsRouterImpl_Factory implements Factory<GroupSettingsRouterImpl> {
  private final Provider<Router> routerProvider;

  public GroupSettingsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public GroupSettingsRouterImpl get() {
    // Resolution happens here rather than in the constructor, so building the factory never
    // touches the Router.
    return newInstance(routerProvider.get());
  }

  public static GroupSettingsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new GroupSettingsRouterImpl_Factory(routerProvider);
  }

  public static GroupSettingsRouterImpl newInstance(Router router) {
    return new GroupSettingsRouterImpl(router);
  }
}
