/*
 * Exposes the OtherActionsDialogVm key string from KeyModule as a Dagger factory. get delegates to
 * provide, and create returns one shared instance held in InstanceHolder.
 */
package app.dranevik.profile.ui.dialogs.actions.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherActionsDialogVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtherActionsDialogVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key can never
    // enter the key set.
    return Preconditions.checkNotNullFromProvides(OtherActionsDialogVm_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtherActionsDialogVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherActionsDialogVm_HiltModules_KeyModule_ProvideFactory();
  }
}
