/*
 * Exposes the ReferViewModel key from ReferViewModel_HiltModules.KeyModule as a Factory<String>.
 * get() and provide() both return that key after a check that rejects a null result.
 */
package app.dranevik.auth.ui.referral;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReferViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: the JVM initialises INSTANCE on first access, which is the first create()
   * call, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ReferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
