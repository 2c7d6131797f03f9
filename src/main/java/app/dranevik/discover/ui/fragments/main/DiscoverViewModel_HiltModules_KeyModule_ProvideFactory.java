/*
 * Supplies a String from DiscoverViewModel_HiltModules.KeyModule.provide() through one shared
 * factory instance, created lazily by its holder class; get() and the static provide() return the
 * same value.
 */
package app.dranevik.discover.ui.fragments.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws instead of passing on a null from provide().
    return Preconditions.checkNotNullFromProvides(DiscoverViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DiscoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
