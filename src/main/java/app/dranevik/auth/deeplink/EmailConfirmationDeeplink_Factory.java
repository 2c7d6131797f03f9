/*
 * Supplies EmailConfirmationDeeplink objects to the dependency graph. get reads a Router from the
 * held provider and passes it to newInstance, which calls the constructor directly.
 */
package app.dranevik.auth.deeplink;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailConfirmationDeeplink_Factory implements Factory<EmailConfirmationDeeplink> {
  private final Provider<Router> routerProvider;

  public EmailConfirmationDeeplink_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public EmailConfirmationDeeplink get() {
    // Each call resolves the Router again and returns a new instance; nothing is cached here.
    return newInstance(routerProvider.get());
  }

  public static EmailConfirmationDeeplink_Factory create(Provider<Router> routerProvider) {
    return new EmailConfirmationDeeplink_Factory(routerProvider);
  }

  public static EmailConfirmationDeeplink newInstance(Router router) {
    return new EmailConfirmationDeeplink(router);
  }
}
