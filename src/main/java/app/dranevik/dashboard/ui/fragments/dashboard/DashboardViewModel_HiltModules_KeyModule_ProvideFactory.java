/*
 * Dagger factory for the String that DashboardViewModel_HiltModules.KeyModule provides. Both get
 * and the static provide delegate to KeyModule.provide and throw NullPointerException if it
 * returns null.
 */
package app.dranevik.dashboard.ui.fragments.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is built lazily, the first time create runs.
   */
  private static final class InstanceHolder {
    private static final DashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
