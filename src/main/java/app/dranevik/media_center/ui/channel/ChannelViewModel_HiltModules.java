/*
 * Registers ChannelViewModel with Hilt's view model lookup. KeyModule adds the class name to a
 * string set tagged HiltViewModelMap.KeySet. BindsModule puts ChannelViewModel into a ViewModel
 * map under that same string, tagged HiltViewModelMap. Both strings must stay identical for the
 * key to reach its binding.
 */
package app.dranevik.media_center.ui.channel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChannelViewModel_HiltModules {
  private ChannelViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.media_center.ui.channel.ChannelViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.media_center.ui.channel.ChannelViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ChannelViewModel vm);
  }
}
