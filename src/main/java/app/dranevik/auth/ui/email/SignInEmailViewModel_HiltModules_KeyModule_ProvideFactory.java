/*
 * Exposes the SignInEmailViewModel key string as a Factory. get() and provide() both return
 * KeyModule's string after a non-null check, and create() always returns the same stateless
 * instance.
 */
package app.dranevik.auth.ui.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here the module returns a
    // string constant.
    return Preconditions.checkNotNullFromProvides(SignInEmailViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created when create() first touches this holder, using the JVM's lazy, thread-safe
  // class initialization.
  private static final class InstanceHolder {
    private static final SignInEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
