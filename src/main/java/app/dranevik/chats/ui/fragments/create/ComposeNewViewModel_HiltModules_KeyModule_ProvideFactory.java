/*
 * Wraps KeyModule.provide as a Dagger factory for the view model key string. create returns one
 * shared instance from a nested holder class, which is initialized on first use. get calls
 * provide, which null-checks the string returned by KeyModule.
 */
package app.dranevik.chats.ui.fragments.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposeNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ComposeNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ComposeNewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ComposeNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComposeNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
