/*
 * Supplies a PortalSocketAPI by passing a Moon from its provider to SocketProvideModule's
 * provideAppConfigPortalSocketAPI. The factory keeps no instance, so each get() runs the module
 * method again.
 */
package app.dranevik.portal.di;

import app.dranevik.moon.Moon;
import app.dranevik.portal.socket.PortalSocketAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocketProvideModule_ProvideAppConfigPortalSocketAPIFactory implements Factory<PortalSocketAPI> {
  private final Provider<Moon> moonProvider;

  public SocketProvideModule_ProvideAppConfigPortalSocketAPIFactory(
      Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public PortalSocketAPI get() {
    // Moon is fetched only when get() runs, not when the factory is built.
    return provideAppConfigPortalSocketAPI(moonProvider.get());
  }

  public static SocketProvideModule_ProvideAppConfigPortalSocketAPIFactory create(
      Provider<Moon> moonProvider) {
    return new SocketProvideModule_ProvideAppConfigPortalSocketAPIFactory(moonProvider);
  }

  public static PortalSocketAPI provideAppConfigPortalSocketAPI(Moon moon) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SocketProvideModule.INSTANCE.provideAppConfigPortalSocketAPI(moon));
  }
}
