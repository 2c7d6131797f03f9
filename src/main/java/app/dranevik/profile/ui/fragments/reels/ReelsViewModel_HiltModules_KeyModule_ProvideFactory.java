/*
 * Supplies the reels ViewModel key string as a Dagger Factory. get() and the static provide() both
 * return KeyModule.provide() after a non-null check. create() hands out one shared instance held
 * in a nested holder class.
 */
package app.dranevik.profile.ui.fragments.reels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReelsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this instance once, on the first access to InstanceHolder, and that first
     * access is thread-safe.
     */
    private static final ReelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReelsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
