/*
 * Exposes PlayerPreviewViewModel's KeyModule.provide as a Dagger Factory of String. create returns
 * one shared instance from a holder class initialised on first access. Each get call returns the
 * key after Preconditions rejects a null result.
 */
package app.dranevik.media_center.ui.player_preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayerPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlayerPreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlayerPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
