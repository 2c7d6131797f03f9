/*
 * A factory for the String that KeyModule adds to Hilt's view-model key set. The factory holds no
 * state, so a single shared instance serves all callers.
 */
package app.dranevik.portal.ui.fragment.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so INSTANCE is created lazily and only once by
    // the JVM.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(AppListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
