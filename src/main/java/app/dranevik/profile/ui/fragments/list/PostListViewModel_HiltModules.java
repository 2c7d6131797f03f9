/*
 * Registers PostListViewModel with Hilt's ViewModel lookup. BindsModule puts the ViewModel binding
 * into the HiltViewModelMap under its fully qualified name, and KeyModule adds that name to the
 * matching key set.
 */
package app.dranevik.profile.ui.fragments.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostListViewModel_HiltModules {
  private PostListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.profile.ui.fragments.list.PostListViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PostListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.profile.ui.fragments.list.PostListViewModel";
    }
  }
}
