/*
 * Builds ChannelDeeplinkImpl for Dagger from a Router provider and an AccountSource provider.
 * create wraps the two providers, and each call to get reads both of them again and constructs a
 * new instance. Any caching or scoping therefore depends on the providers passed in or on the
 * component that uses this factory.
 */
package app.dranevik.media_center.deeplink;

import app.dranevik.feature.auth.api.AccountSource;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelDeeplinkImpl_Factory implements Factory<ChannelDeeplinkImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public ChannelDeeplinkImpl_Factory(Provider<Router> routerProvider,
      Provider<AccountSource> accountSourceProvider) {
    this.routerProvider = routerProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public ChannelDeeplinkImpl get() {
    // Reads the providers in constructor order, router first, then account source.
    return newInstance(routerProvider.get(), accountSourceProvider.get());
  }

  public static ChannelDeeplinkImpl_Factory create(Provider<Router> routerProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new ChannelDeeplinkImpl_Factory(routerProvider, accountSourceProvider);
  }

  /**
   * Constructs directly from ready instances, so it can be used without any provider.
   */
  public static ChannelDeeplinkImpl newInstance(Router router, AccountSource accountSource) {
    return new ChannelDeeplinkImpl(router, accountSource);
  }
}
