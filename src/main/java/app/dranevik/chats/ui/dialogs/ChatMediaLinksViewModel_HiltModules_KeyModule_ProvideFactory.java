/*
 * Dagger factory that returns the ViewModel key string from KeyModule.provide(), checked for null,
 * and hands out one shared instance of itself through a holder class.
 */
package app.dranevik.chats.ui.dialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatMediaLinksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatMediaLinksViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatMediaLinksViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class initializes INSTANCE on first access, so create() always returns the same
   * object without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ChatMediaLinksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatMediaLinksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
