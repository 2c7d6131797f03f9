/*
 * Supplies ProfileDeeplinkImpl objects through Dagger's Factory interface by keeping a Provider of
 * the Cicerone Router and passing the Router it yields into the ProfileDeeplinkImpl constructor.
 */
package app.dranevik.profile.deeplink;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDeeplinkImpl_Factory implements Factory<ProfileDeeplinkImpl> {
  private final Provider<Router> routerProvider;

  public ProfileDeeplinkImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ProfileDeeplinkImpl get() {
    // Looks up a Router on every call and builds a new ProfileDeeplinkImpl each time, since this
    // factory caches nothing.
    return newInstance(routerProvider.get());
  }

  public static ProfileDeeplinkImpl_Factory create(Provider<Router> routerProvider) {
    return new ProfileDeeplinkImpl_Factory(routerProvider);
  }

  public static ProfileDeeplinkImpl newInstance(Router router) {
    return new ProfileDeeplinkImpl(router);
  }
}
