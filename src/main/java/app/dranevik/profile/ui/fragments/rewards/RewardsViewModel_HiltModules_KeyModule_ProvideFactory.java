/*
 * Hands the String from RewardsViewModel_HiltModules.KeyModule.provide() to the dependency graph
 * through one shared factory instance.
 */
package app.dranevik.profile.ui.fragments.rewards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RewardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder delays building the single instance until create() is first called, and
    // class initialization makes that build thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide() fails here at once instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(RewardsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RewardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
