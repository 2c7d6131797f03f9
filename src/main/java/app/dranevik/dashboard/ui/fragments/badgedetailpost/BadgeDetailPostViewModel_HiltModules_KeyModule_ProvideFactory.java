/*
 * Supplies KeyModule's BadgeDetailPostViewModel key string as a Factory, wrapped in a not-null
 * check, through one shared factory object.
 */
package app.dranevik.dashboard.ui.fragments.badgedetailpost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BadgeDetailPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BadgeDetailPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide() returns null, which the
    // returned literal never does.
    return Preconditions.checkNotNullFromProvides(BadgeDetailPostViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first use, so every create() returns the same lazily built instance.
   */
  private static final class InstanceHolder {
    private static final BadgeDetailPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BadgeDetailPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
