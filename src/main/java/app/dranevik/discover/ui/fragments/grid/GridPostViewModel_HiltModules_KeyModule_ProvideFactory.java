/*
 * Supplies the GridPostViewModel key string from KeyModule.provide as a Dagger Factory, and throws
 * if that method ever returns null.
 */
package app.dranevik.discover.ui.fragments.grid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GridPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GridPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GridPostViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers creating the single shared factory until create is first called; JVM
  // class initialization makes that first creation thread-safe.
  private static final class InstanceHolder {
    private static final GridPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GridPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
