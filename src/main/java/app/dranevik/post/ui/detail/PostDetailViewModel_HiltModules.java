/*
 * Registers PostDetailViewModel with Hilt's view model support in two halves: KeyModule adds the
 * class name to the key set, and BindsModule puts the injected instance into the view model map
 * under that same string.
 */
package app.dranevik.post.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two Hilt modules that register PostDetailViewModel.
 */
public final class PostDetailViewModel_HiltModules {
  private PostDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.post.ui.detail.PostDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both string keys must stay identical, or the key set entry and the map entry no longer pair
     * up.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.post.ui.detail.PostDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PostDetailViewModel vm);
  }
}
