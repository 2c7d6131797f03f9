/*
 * Registers SearchGroupRecentListViewModel with Hilt's view model lookup. BindsModule adds the
 * view model to a map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a key set. The two strings are identical, so the set entry and the map key name the same view
 * model.
 */
package app.dranevik.discover.ui.fragments.groups.recent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchGroupRecentListViewModel_HiltModules {
  private SearchGroupRecentListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.discover.ui.fragments.groups.recent.SearchGroupRecentListViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SearchGroupRecentListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.discover.ui.fragments.groups.recent.SearchGroupRecentListViewModel";
    }
  }
}
