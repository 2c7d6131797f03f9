/*
 * Registers CropImageViewModel with Hilt's view model lookup through two Dagger modules:
 * BindsModule puts it into a map of ViewModel bindings under its fully qualified class name, and
 * KeyModule contributes that same name to a key set. Both strings must match for the two
 * registrations to refer to one entry.
 */
package app.dranevik.gallery.ui.crop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CropImageViewModel_HiltModules {
  private CropImageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry keyed by the class name string.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.gallery.ui.crop.CropImageViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CropImageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the map key used in BindsModule.
      return "app.dranevik.gallery.ui.crop.CropImageViewModel";
    }
  }
}
