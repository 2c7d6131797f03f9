/*
 * Supplies the BroadcastSettingsViewModel key string to the injection graph through one shared,
 * stateless factory object.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BroadcastSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BroadcastSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only on the first create call, and the JVM runs class
    // initialization once, so every caller gets the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BroadcastSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BroadcastSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BroadcastSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
