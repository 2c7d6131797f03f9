/*
 * Supplies the EpisodesViewModel key string to Dagger by delegating to the key module's provide()
 * and rejecting a null result.
 */
package app.dranevik.media_center.ui.episodes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EpisodesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EpisodesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EpisodesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class postpones creating the single shared factory until create() first touches it,
   * and JVM class initialization ensures that creation happens once.
   */
  private static final class InstanceHolder {
    private static final EpisodesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpisodesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
