/*
 * Exposes KeyModule.provide as a Factory<String>. Both get and the static provide return the
 * DeactivateVm key after a non-null check. create hands out one shared instance, held in
 * InstanceHolder, which is built the first time create touches that holder class.
 */
package app.dranevik.dialog.ui.deactivate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeactivateVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeactivateVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null, rather than passing
    // null on.
    return Preconditions.checkNotNullFromProvides(DeactivateVm_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeactivateVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeactivateVm_HiltModules_KeyModule_ProvideFactory();
  }
}
