/*
 * Registers DiscoverGroupsViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name, and KeyModule contributes that same name to
 * a key set. The two strings must stay identical to each other and to the class's real name, so a
 * move or rename needs both changed.
 */
package app.dranevik.discover.ui.fragments.groups.discover;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverGroupsViewModel_HiltModules {
  private DiscoverGroupsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.discover.ui.fragments.groups.discover.DiscoverGroupsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DiscoverGroupsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.discover.ui.fragments.groups.discover.DiscoverGroupsViewModel";
    }
  }
}
