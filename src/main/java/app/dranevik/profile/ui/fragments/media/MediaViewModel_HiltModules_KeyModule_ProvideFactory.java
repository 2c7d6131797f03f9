/*
 * Provides MediaViewModel's String key, taken from MediaViewModel_HiltModules.KeyModule, as a
 * Dagger Factory. create always returns the single instance held in InstanceHolder.
 */
package app.dranevik.profile.ui.fragments.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key fails here, during provision, so it never reaches later code.
    return Preconditions.checkNotNullFromProvides(MediaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
