/*
 * Supplies KeyModule's view model key string to Dagger through one shared factory instance, kept
 * in a holder class that is loaded lazily.
 */
package app.dranevik.chats.ui.p2p;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DirectChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(DirectChatViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization creates INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final DirectChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
