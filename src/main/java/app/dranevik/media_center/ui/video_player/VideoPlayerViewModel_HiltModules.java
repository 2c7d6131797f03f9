/*
 * Registers VideoPlayerViewModel with Hilt's view-model lookup under its fully qualified class
 * name as a string key. BindsModule puts the instance into the view-model map, and KeyModule adds
 * the same string to the key set. The two literals must stay identical for the lookup to match.
 */
package app.dranevik.media_center.ui.video_player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoPlayerViewModel_HiltModules {
  private VideoPlayerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.media_center.ui.video_player.VideoPlayerViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(VideoPlayerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.media_center.ui.video_player.VideoPlayerViewModel";
    }
  }
}
