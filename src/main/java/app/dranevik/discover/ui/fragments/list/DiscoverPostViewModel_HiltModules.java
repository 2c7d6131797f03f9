/*
 * Registers DiscoverPostViewModel with Hilt's view-model lookup. BindsModule binds the view model
 * into a ViewModel map under its fully qualified class name, and KeyModule contributes the same
 * name to a key set. The two literal strings must be kept equal when the class is renamed or
 * moved.
 */
package app.dranevik.discover.ui.fragments.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverPostViewModel_HiltModules {
  private DiscoverPostViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key equals the string returned by KeyModule.provide below.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.discover.ui.fragments.list.DiscoverPostViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DiscoverPostViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.discover.ui.fragments.list.DiscoverPostViewModel";
    }
  }
}
