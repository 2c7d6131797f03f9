/*
 * Exposes KeyModule's class-name key as a Factory. Because the factory keeps no state, create
 * always returns one shared instance, which the holder class builds on first use.
 */
package app.dranevik.chats.ui.fragments.group_members.actions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupMemberActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupMemberActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws NullPointerException here, so no null key can enter the
    // set.
    return Preconditions.checkNotNullFromProvides(GroupMemberActionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupMemberActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupMemberActionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
