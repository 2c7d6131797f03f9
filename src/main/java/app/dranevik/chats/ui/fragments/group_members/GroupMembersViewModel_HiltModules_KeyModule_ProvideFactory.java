/*
 * Wraps KeyModule.provide as a Dagger factory for the view model key string. create returns a
 * single shared instance from a nested holder class, which is initialized on first use. get calls
 * provide, which null-checks the KeyModule result.
 */
package app.dranevik.chats.ui.fragments.group_members;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupMembersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
