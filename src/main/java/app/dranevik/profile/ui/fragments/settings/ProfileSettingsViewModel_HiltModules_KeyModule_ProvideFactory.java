/*
 * Supplies the profile-settings ViewModel key string as a Dagger Factory. get() and the static
 * provide() both return KeyModule.provide() after a non-null check. create() returns one shared
 * instance kept in a nested holder class.
 */
package app.dranevik.profile.ui.fragments.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this instance once, when InstanceHolder is first touched through create(),
     * and that class initialisation is thread-safe.
     */
    private static final ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
