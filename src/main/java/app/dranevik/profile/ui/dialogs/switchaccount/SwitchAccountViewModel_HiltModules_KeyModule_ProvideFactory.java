/*
 * Turns the SwitchAccountViewModel key string from KeyModule into a Dagger factory. get calls
 * provide, and create returns one shared instance created lazily through InstanceHolder.
 */
package app.dranevik.profile.ui.dialogs.switchaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitchAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SwitchAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide makes this throw, so the key set never receives null.
    return Preconditions.checkNotNullFromProvides(SwitchAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SwitchAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwitchAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
