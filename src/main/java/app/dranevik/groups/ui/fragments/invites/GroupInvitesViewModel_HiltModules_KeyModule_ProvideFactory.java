/*
 * Supplies the GroupInvitesViewModel key string from one shared factory object. get and provide
 * both call KeyModule.provide, and checkNotNullFromProvides turns a null result into a failure.
 */
package app.dranevik.groups.ui.fragments.invites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupInvitesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupInvitesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupInvitesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates INSTANCE on the first call to create, and class initialization
   * ensures exactly one instance.
   */
  private static final class InstanceHolder {
    private static final GroupInvitesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupInvitesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
