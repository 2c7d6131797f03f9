/*
 * Exposes KeyModule.provide as a Dagger Factory of String, using one shared instance and checking
 * that the provided key is not null.
 */
package app.dranevik.gallery.ui.gallerypreview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GalleryPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider method returns null, so no null key enters
    // the key set.
    return Preconditions.checkNotNullFromProvides(GalleryPreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GalleryPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
