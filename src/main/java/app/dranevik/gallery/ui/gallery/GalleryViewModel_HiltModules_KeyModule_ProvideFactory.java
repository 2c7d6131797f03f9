/*
 * Supplies the string from GalleryViewModel_HiltModules.KeyModule.provide to the injection graph.
 * It fails if that call returns null. The factory holds no state, so create always hands out one
 * shared instance, built lazily the first time InstanceHolder is loaded.
 */
package app.dranevik.gallery.ui.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GalleryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
