/*
 * Supplies the TokensViewModel key string to Dagger. Both get and the static provide read
 * KeyModule.provide, and create hands every caller one shared, stateless instance.
 */
package app.dranevik.profile.ui.fragments.tokens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokensViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TokensViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module returned null, this call would throw rather than let a null key into the set.
    return Preconditions.checkNotNullFromProvides(TokensViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TokensViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TokensViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
