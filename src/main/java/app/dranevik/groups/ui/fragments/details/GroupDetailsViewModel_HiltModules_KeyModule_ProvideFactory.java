/*
 * Supplies KeyModule's key string as a Dagger factory through one shared instance that is created
 * the first time it is needed.
 */
package app.dranevik.groups.ui.fragments.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if KeyModule.provide returns null, instead of letting a null key reach the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and Java class
   * initialization makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final GroupDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
