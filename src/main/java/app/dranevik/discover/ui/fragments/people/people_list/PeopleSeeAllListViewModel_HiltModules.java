/*
 * Registers PeopleSeeAllListViewModel with Hilt's view model lookup through two Dagger modules.
 * One binds the class into a ViewModel map keyed by its fully qualified name, and the other
 * contributes that same name to a key set.
 */
package app.dranevik.discover.ui.fragments.people.people_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PeopleSeeAllListViewModel_HiltModules {
  private PeopleSeeAllListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must match the string KeyModule.provide returns exactly, or the map entry
     * and the key set would not correspond.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.discover.ui.fragments.people.people_list.PeopleSeeAllListViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PeopleSeeAllListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.discover.ui.fragments.people.people_list.PeopleSeeAllListViewModel";
    }
  }
}
