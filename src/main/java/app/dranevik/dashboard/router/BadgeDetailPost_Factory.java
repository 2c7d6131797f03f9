/*
 * Builds BadgeDetailPost instances for Dagger from a provided Router.
 */
package app.dranevik.dashboard.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeDetailPost_Factory implements Factory<BadgeDetailPost> {
  private final Provider<Router> routerProvider;

  public BadgeDetailPost_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public BadgeDetailPost get() {
    // Each call fetches a Router from the provider and constructs a fresh BadgeDetailPost; whether
    // that Router is shared depends on the provider.
    return newInstance(routerProvider.get());
  }

  public static BadgeDetailPost_Factory create(Provider<Router> routerProvider) {
    return new BadgeDetailPost_Factory(routerProvider);
  }

  public static BadgeDetailPost newInstance(Router router) {
    return new BadgeDetailPost(router);
  }
}
