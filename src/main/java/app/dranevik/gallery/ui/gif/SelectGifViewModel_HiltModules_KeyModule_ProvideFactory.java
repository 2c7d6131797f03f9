/*
 * Supplies the SelectGifViewModel key string to Dagger through a stateless factory shared as one
 * lazily created instance, delegating to KeyModule.provide.
 */
package app.dranevik.gallery.ui.gif;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectGifViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectGifViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null, so a null key never enters the key set.
    return Preconditions.checkNotNullFromProvides(SelectGifViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when create() first touches this holder, and class initialization makes that
   * creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final SelectGifViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectGifViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
