/*
 * Registers the view model with Hilt's view model lookup in two halves. KeyModule adds the
 * class-name string to the key set, and BindsModule puts the view model into the view model map
 * under that same string. The two literals must stay identical so that the set entry and the map
 * entry name the same view model.
 */
package app.dranevik.discover.ui.fragments.people.recent_people;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchPeopleAllListViewModel_HiltModules {
  private SearchPeopleAllListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.discover.ui.fragments.people.recent_people.SearchPeopleAllListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.discover.ui.fragments.people.recent_people.SearchPeopleAllListViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SearchPeopleAllListViewModel vm);
  }
}
