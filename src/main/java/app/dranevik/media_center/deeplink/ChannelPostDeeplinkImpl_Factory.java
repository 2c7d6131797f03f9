/*
 * Builds ChannelPostDeeplinkImpl for Dagger from a single Router provider. Each call to get asks
 * the provider again and returns a new instance. newInstance builds one directly from a Router
 * that is already available.
 */
package app.dranevik.media_center.deeplink;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelPostDeeplinkImpl_Factory implements Factory<ChannelPostDeeplinkImpl> {
  private final Provider<Router> routerProvider;

  public ChannelPostDeeplinkImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ChannelPostDeeplinkImpl get() {
    return newInstance(routerProvider.get());
  }

  public static ChannelPostDeeplinkImpl_Factory create(Provider<Router> routerProvider) {
    return new ChannelPostDeeplinkImpl_Factory(routerProvider);
  }

  public static ChannelPostDeeplinkImpl newInstance(Router router) {
    return new ChannelPostDeeplinkImpl(router);
  }
}
