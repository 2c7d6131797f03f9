/*
 * Registers MediaLibraryViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the instance into a string-keyed ViewModel map, and KeyModule adds the same
 * string to a key set. Both strings must stay identical so that a lookup by key finds the binding.
 */
package app.dranevik.media_center.ui.library;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MediaLibraryViewModel_HiltModules {
  private MediaLibraryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.media_center.ui.library.MediaLibraryViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MediaLibraryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.media_center.ui.library.MediaLibraryViewModel";
    }
  }
}
