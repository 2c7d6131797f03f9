/*
 * Serves the GroupInfoViewModel key string through one shared factory instance. Both get and
 * provide delegate to KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package app.dranevik.groups.ui.fragments.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE only when create first touches it, and class initialization
   * ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final GroupInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
