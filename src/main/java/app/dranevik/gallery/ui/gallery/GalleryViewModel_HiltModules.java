/*
 * Registers GalleryViewModel with Hilt's view model lookup through two Dagger modules: BindsModule
 * maps its fully qualified class name to the view model as a ViewModel, and KeyModule adds the
 * same name to a key set, so both strings must agree.
 */
package app.dranevik.gallery.ui.gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GalleryViewModel_HiltModules {
  private GalleryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel map under the class name key.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.gallery.ui.gallery.GalleryViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(GalleryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey used in BindsModule.
      return "app.dranevik.gallery.ui.gallery.GalleryViewModel";
    }
  }
}
