/*
 * Exposes the OAuthLoginViewModel key string as a Factory. get() and provide() both return
 * KeyModule's string after a non-null check, and create() always returns one shared, stateless
 * instance.
 */
package app.dranevik.auth.ui.oauth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OAuthLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OAuthLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here the module returns a
    // string constant.
    return Preconditions.checkNotNullFromProvides(OAuthLoginViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built on the first create() call, through the JVM's lazy, thread-safe class
  // initialization.
  private static final class InstanceHolder {
    private static final OAuthLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OAuthLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
