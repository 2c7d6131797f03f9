/*
 * Creates GroupMembersRouterImpl for Dagger: the Router Provider passed to create() is kept and
 * only resolved inside get(), which delegates construction to newInstance.
 */
package app.dranevik.chats.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMembersRouterImpl_Factory implements Factory<GroupMembersRouterImpl> {
  private final Provider<Router> routerProvider;

  public GroupMembersRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public GroupMembersRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static GroupMembersRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new GroupMembersRouterImpl_Factory(routerProvider);
  }

  /**
   * Single place where the constructor is called, shared by get() and any caller that already has
   * a Router.
   */
  public static GroupMembersRouterImpl newInstance(Router router) {
    return new GroupMembersRouterImpl(router);
  }
}
