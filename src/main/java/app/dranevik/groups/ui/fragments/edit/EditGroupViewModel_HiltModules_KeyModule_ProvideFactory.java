/*
 * Supplies the EditGroupViewModel key string from KeyModule as a Dagger factory through one shared
 * instance that is created the first time it is needed.
 */
package app.dranevik.groups.ui.fragments.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if KeyModule.provide returns null, so a null key never reaches the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditGroupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and Java class
   * initialization makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final EditGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
