/*
 * Builds EditGroupRouterImpl objects from a Router provider: create wraps the provider once, and
 * each get reads it and hands the Router to newInstance.
 */
package app.dranevik.groups.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditGroupRouterImpl_Factory implements Factory<EditGroupRouterImpl> {
  private final Provider<Router> routerProvider;

  public EditGroupRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public EditGroupRouterImpl get() {
    // A new router implementation is made on every call; only the Router itself may be shared,
    // depending on its provider.
    return newInstance(routerProvider.get());
  }

  public static EditGroupRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new EditGroupRouterImpl_Factory(routerProvider);
  }

  public static EditGroupRouterImpl newInstance(Router router) {
    return new EditGroupRouterImpl(router);
  }
}
