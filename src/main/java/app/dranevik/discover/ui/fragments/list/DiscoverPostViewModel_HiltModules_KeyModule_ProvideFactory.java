/*
 * Provides DiscoverPostViewModel's key string as a Dagger Factory and checks that it is non-null.
 * create() always returns the one stateless instance kept in InstanceHolder, which is loaded on
 * first use.
 */
package app.dranevik.discover.ui.fragments.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, stopping a null key at this point.
    return Preconditions.checkNotNullFromProvides(DiscoverPostViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DiscoverPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
