/*
 * Exposes KeyModule's key string as a Factory<String>, and provide checks that the string is not
 * null before returning it.
 */
package app.dranevik.dashboard.ui.fragments.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrophyDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrophyDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrophyDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the one shared instance until create first reads it, and JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final TrophyDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrophyDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
