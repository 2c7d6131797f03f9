/*
 * Registers DiscoverHashTagViewModel with Hilt's view-model lookup. BindsModule adds the view
 * model to a ViewModel map, and KeyModule adds its fully qualified class name to a key set. Both
 * use the same literal string, so renaming or moving the class means changing both.
 */
package app.dranevik.discover.ui.fragments.hashtag;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverHashTagViewModel_HiltModules {
  private DiscoverHashTagViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here is the same string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.discover.ui.fragments.hashtag.DiscoverHashTagViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DiscoverHashTagViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.discover.ui.fragments.hashtag.DiscoverHashTagViewModel";
    }
  }
}
