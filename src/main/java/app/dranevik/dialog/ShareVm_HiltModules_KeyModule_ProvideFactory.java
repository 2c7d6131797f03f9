/*
 * Wraps ShareVm_HiltModules.KeyModule.provide as a Dagger Factory of String, shared through one
 * lazily created instance.
 */
package app.dranevik.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key method returns null, so a bad binding fails at this point.
    return Preconditions.checkNotNullFromProvides(ShareVm_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, on first access from create.
   */
  private static final class InstanceHolder {
    private static final ShareVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareVm_HiltModules_KeyModule_ProvideFactory();
  }
}
