/*
 * Supplies KeyModule's view model key string to Dagger through one shared factory instance, kept
 * in a holder class that is loaded lazily.
 */
package app.dranevik.chats.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(MainListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization creates INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final MainListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
