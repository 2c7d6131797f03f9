/*
 * Wraps KeyModule's key string as a Factory. get() and provide() both return the module's string
 * after a non-null check, and create() always returns one shared instance, since the factory holds
 * no state.
 */
package app.dranevik.auth.ui.dialog.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerificationVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here the module returns a
    // string constant.
    return Preconditions.checkNotNullFromProvides(VerificationVm_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built the first time create() touches this holder, relying on the JVM's lazy,
  // thread-safe class initialization.
  private static final class InstanceHolder {
    private static final VerificationVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerificationVm_HiltModules_KeyModule_ProvideFactory();
  }
}
