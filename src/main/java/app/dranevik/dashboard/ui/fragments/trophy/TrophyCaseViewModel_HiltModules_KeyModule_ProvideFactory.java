/*
 * Supplies KeyModule's class-name string as a Dagger factory. create() always returns the single
 * instance from the holder class, and get() delegates to the static provide().
 */
package app.dranevik.dashboard.ui.fragments.trophy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrophyCaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrophyCaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(TrophyCaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrophyCaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrophyCaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
