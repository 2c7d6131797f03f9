/*
 * Builds CreateGroupRouterImpl objects from a Router provider: create wraps the provider once, and
 * each get reads it and hands the Router to newInstance.
 */
package app.dranevik.groups.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupRouterImpl_Factory implements Factory<CreateGroupRouterImpl> {
  private final Provider<Router> routerProvider;

  public CreateGroupRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public CreateGroupRouterImpl get() {
    // A new router implementation is made on every call; only the Router itself may be shared,
    // depending on its provider.
    return newInstance(routerProvider.get());
  }

  public static CreateGroupRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new CreateGroupRouterImpl_Factory(routerProvider);
  }

  public static CreateGroupRouterImpl newInstance(Router router) {
    return new CreateGroupRouterImpl(router);
  }
}
