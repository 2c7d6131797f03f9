/*
 * Exposes KeyModule's class-name key as a Factory. create always returns one shared, stateless
 * instance, which the holder class builds on first use.
 */
package app.dranevik.chats.ui.fragments.groups_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws NullPointerException here, so no null key can enter the
    // set.
    return Preconditions.checkNotNullFromProvides(GroupSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
