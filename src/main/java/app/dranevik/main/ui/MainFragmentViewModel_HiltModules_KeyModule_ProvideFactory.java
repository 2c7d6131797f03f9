/*
 * Supplies the view model key string from KeyModule.provide through a single shared Dagger factory
 * with no dependencies.
 */
package app.dranevik.main.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. A constant string literal
    // never does.
    return Preconditions.checkNotNullFromProvides(MainFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is not initialized until create first touches INSTANCE, so the single
   * instance is created lazily.
   */
  private static final class InstanceHolder {
    private static final MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
