/*
 * Wraps the AddAccountBottomSheetViewModel key string from KeyModule in a Dagger factory. get
 * delegates to provide, and create always returns the single instance in InstanceHolder.
 */
package app.dranevik.profile.ui.dialogs.addaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAccountBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddAccountBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, which keeps null out of the key set.
    return Preconditions.checkNotNullFromProvides(AddAccountBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddAccountBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAccountBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
