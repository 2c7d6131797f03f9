/*
 * Declares two Hilt modules for ChannelPostViewModel: one adds its fully qualified class name to a
 * key set, the other binds the view model into a map under that same string.
 */
package app.dranevik.media_center.ui.channel_post;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers the key of {@link ChannelPostViewModel} and binds it into the {@link ViewModel} map.
 */
public final class ChannelPostViewModel_HiltModules {
  private ChannelPostViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds below, since the set entry and the map key
      // name the same view model.
      return "app.dranevik.media_center.ui.channel_post.ChannelPostViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.media_center.ui.channel_post.ChannelPostViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ChannelPostViewModel vm);
  }
}
