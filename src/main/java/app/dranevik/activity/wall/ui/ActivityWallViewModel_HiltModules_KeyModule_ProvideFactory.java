/*
 * Supplies KeyModule's key string to Dagger as a Factory. create() returns one shared instance,
 * and provide() throws a NullPointerException if KeyModule.provide() returns null.
 */
package app.dranevik.activity.wall.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityWallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivityWallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActivityWallViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first loaded, on the first create() call. JVM
   * class initialisation makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final ActivityWallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityWallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
