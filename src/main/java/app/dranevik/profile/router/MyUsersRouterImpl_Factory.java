/*
 * Supplies MyUsersRouterImpl objects through Dagger's Factory interface by keeping a Provider of
 * the Cicerone Router and passing the Router it yields into the MyUsersRouterImpl constructor.
 */
package app.dranevik.profile.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyUsersRouterImpl_Factory implements Factory<MyUsersRouterImpl> {
  private final Provider<Router> routerProvider;

  public MyUsersRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MyUsersRouterImpl get() {
    // The Router is resolved on each call, and get() returns a fresh MyUsersRouterImpl every time.
    return newInstance(routerProvider.get());
  }

  public static MyUsersRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new MyUsersRouterImpl_Factory(routerProvider);
  }

  public static MyUsersRouterImpl newInstance(Router router) {
    return new MyUsersRouterImpl(router);
  }
}
