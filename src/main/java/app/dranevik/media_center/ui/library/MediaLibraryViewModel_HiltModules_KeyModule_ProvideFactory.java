/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create hands out one shared instance
 * held in a holder class, which is initialised on first access. Every get call returns the key
 * after Preconditions rejects a null result.
 */
package app.dranevik.media_center.ui.library;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaLibraryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaLibraryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MediaLibraryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MediaLibraryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaLibraryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
