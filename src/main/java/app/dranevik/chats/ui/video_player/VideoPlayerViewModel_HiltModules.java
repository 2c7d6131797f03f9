/*
 * Registers VideoPlayerViewModel with Hilt's view model map. BindsModule binds the instance under
 * its fully qualified class name as key, and KeyModule adds that same name to the key set.
 */
package app.dranevik.chats.ui.video_player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoPlayerViewModel_HiltModules {
  private VideoPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.chats.ui.video_player.VideoPlayerViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(VideoPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey in BindsModule exactly, so that the key set names the same
      // entry the map holds.
      return "app.dranevik.chats.ui.video_player.VideoPlayerViewModel";
    }
  }
}
