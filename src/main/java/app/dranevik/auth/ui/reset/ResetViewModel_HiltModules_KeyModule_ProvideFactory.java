/*
 * Exposes the ResetViewModel key from ResetViewModel_HiltModules.KeyModule as a Factory<String>.
 * get() and provide() both return that key after a check that rejects a null result.
 */
package app.dranevik.auth.ui.reset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: the JVM initialises INSTANCE on first access, which is the first create()
   * call, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ResetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
