/*
 * Registers VideoTrimViewModel with Hilt's view-model lookup. BindsModule places the instance into
 * a map of ViewModels keyed by its fully qualified class name, and KeyModule contributes that same
 * name to a key set.
 */
package app.dranevik.gallery.ui.videoTrim;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoTrimViewModel_HiltModules {
  private VideoTrimViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.gallery.ui.videoTrim.VideoTrimViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(VideoTrimViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.gallery.ui.videoTrim.VideoTrimViewModel";
    }
  }
}
