/*
 * Registers SearchGroupAllListViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a key set. The two strings are identical, so renaming or moving the class means changing
 * both, or the map key and the key set fall out of step.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchGroupAllListViewModel_HiltModules {
  /**
   * The private constructor means the outer holder is never instantiated; only its nested modules
   * are used.
   */
  private SearchGroupAllListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.discover.ui.fragments.groups.search_groups.SearchGroupAllListViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SearchGroupAllListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.discover.ui.fragments.groups.search_groups.SearchGroupAllListViewModel";
    }
  }
}
