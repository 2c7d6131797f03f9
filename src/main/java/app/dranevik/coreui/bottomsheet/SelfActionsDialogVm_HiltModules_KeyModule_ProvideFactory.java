/*
 * Dagger Factory for KeyModule.provide(). create() returns one stateless instance held in a lazily
 * loaded holder class, and get() returns the key string; a null from provide() would be rejected
 * with a NullPointerException.
 */
package app.dranevik.coreui.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfActionsDialogVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelfActionsDialogVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelfActionsDialogVm_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelfActionsDialogVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfActionsDialogVm_HiltModules_KeyModule_ProvideFactory();
  }
}
