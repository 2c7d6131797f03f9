/*
 * Registers GalleryPreviewViewModel with Hilt's view model lookup through two Dagger modules:
 * BindsModule places the view model in a ViewModel map under its fully qualified class name, and
 * KeyModule contributes that same name to a key set so the two entries match.
 */
package app.dranevik.gallery.ui.gallerypreview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GalleryPreviewViewModel_HiltModules {
  private GalleryPreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel map keyed by the class name string.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.gallery.ui.gallerypreview.GalleryPreviewViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(GalleryPreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule.
      return "app.dranevik.gallery.ui.gallerypreview.GalleryPreviewViewModel";
    }
  }
}
