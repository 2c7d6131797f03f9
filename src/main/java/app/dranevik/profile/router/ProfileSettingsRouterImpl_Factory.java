/*
 * Supplies ProfileSettingsRouterImpl objects through Dagger's Factory interface by keeping a
 * Provider of the Cicerone Router and passing the Router it yields into the
 * ProfileSettingsRouterImpl constructor.
 */
package app.dranevik.profile.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsRouterImpl_Factory implements Factory<ProfileSettingsRouterImpl> {
  private final Provider<Router> routerProvider;

  public ProfileSettingsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ProfileSettingsRouterImpl get() {
    // The Router is fetched when get() runs, and each call returns a separate
    // ProfileSettingsRouterImpl.
    return newInstance(routerProvider.get());
  }

  public static ProfileSettingsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new ProfileSettingsRouterImpl_Factory(routerProvider);
  }

  public static ProfileSettingsRouterImpl newInstance(Router router) {
    return new ProfileSettingsRouterImpl(router);
  }
}
