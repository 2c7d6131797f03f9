/*
 * Supplies KeyModule's class-name string as a Dagger factory. create() returns one shared instance
 * held in a holder class, and get() delegates to the static provide().
 */
package app.dranevik.dashboard.ui.fragments.spotdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpotlightDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpotlightDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(SpotlightDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SpotlightDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpotlightDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
