/*
 * Serves the ResendViewModel key string as a Dagger Factory by delegating to KeyModule.provide,
 * with checkNotNullFromProvides rejecting a null result.
 */
package app.dranevik.auth.ui.dialog.resend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResendViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory is created only when create first touches this holder, and the JVM's one-time
   * class initialisation means every create call returns the same instance.
   */
  private static final class InstanceHolder {
    private static final ResendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
