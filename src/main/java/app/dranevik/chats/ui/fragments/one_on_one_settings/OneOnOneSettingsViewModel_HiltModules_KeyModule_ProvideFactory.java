/*
 * Wraps KeyModule.provide in a Factory<String>, so OneOnOneSettingsViewModel's key string can be
 * fetched through the container's factory interface.
 */
package app.dranevik.chats.ui.fragments.one_on_one_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OneOnOneSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Hands out a single instance held in InstanceHolder. The JVM builds it once, on the first
  // access to the holder.
  public static OneOnOneSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws if the module method yields null, so a null key never reaches the key set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OneOnOneSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OneOnOneSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OneOnOneSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
