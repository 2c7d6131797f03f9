package app.dranevik.media_center.ui.blog_channel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers MediaBlogChannelViewModel with Hilt: BindsModule places it in the ViewModel map under
 * its fully qualified class name, and KeyModule adds that same name to the key set.
 */
public final class MediaBlogChannelViewModel_HiltModules {
  /**
   * Private constructor keeps this a pure holder for the two nested modules.
   */
  private MediaBlogChannelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry and the key-set string name the same view model, so both literals must stay
     * identical for the lookup to match.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.media_center.ui.blog_channel.MediaBlogChannelViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MediaBlogChannelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.media_center.ui.blog_channel.MediaBlogChannelViewModel";
    }
  }
}
