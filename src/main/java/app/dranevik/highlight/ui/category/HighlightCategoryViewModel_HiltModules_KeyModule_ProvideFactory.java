/*
 * Dagger factory that returns the HighlightCategoryViewModel key string from KeyModule. create()
 * hands out one shared instance, and get() delegates to provide().
 */
package app.dranevik.highlight.ui.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HighlightCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HighlightCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one holder instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() returns null, so null never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(HighlightCategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization creates INSTANCE once, on first access through create().
   */
  private static final class InstanceHolder {
    private static final HighlightCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HighlightCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
