/*
 * Wraps InterestsViewModel_HiltModules.KeyModule's key string as a Factory<String>, and provide
 * checks that the string is not null before returning it.
 */
package app.dranevik.dashboard.ui.fragments.interests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InterestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InterestsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single shared instance is built lazily when create first touches this holder, and JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final InterestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
