/*
 * Dagger factory that supplies DiscoverSocketAPI by passing a Moon from its provider to
 * SocketProvideModule's provideMediaCenterMoon.
 */
package app.dranevik.feature.discover.impl;

import app.dranevik.feature.discover.api.DiscoverSocketAPI;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocketProvideModule_ProvideMediaCenterMoonFactory implements Factory<DiscoverSocketAPI> {
  private final Provider<Moon> moonProvider;

  public SocketProvideModule_ProvideMediaCenterMoonFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public DiscoverSocketAPI get() {
    // Both the Moon lookup and the module call repeat on every get(), with no caching.
    return provideMediaCenterMoon(moonProvider.get());
  }

  public static SocketProvideModule_ProvideMediaCenterMoonFactory create(
      Provider<Moon> moonProvider) {
    return new SocketProvideModule_ProvideMediaCenterMoonFactory(moonProvider);
  }

  public static DiscoverSocketAPI provideMediaCenterMoon(Moon moon) {
    // The module's result is checked for null, so a null return throws rather than being injected.
    return Preconditions.checkNotNullFromProvides(SocketProvideModule.INSTANCE.provideMediaCenterMoon(moon));
  }
}
