/*
 * Registers PeopleHashTagListViewModel with Hilt's view model lookup through two Dagger modules.
 * One binds the class into a ViewModel map keyed by its fully qualified name, and the other adds
 * that same name to a key set.
 */
package app.dranevik.discover.ui.fragments.people.hashtag;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PeopleHashTagListViewModel_HiltModules {
  private PeopleHashTagListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must match the string KeyModule.provide returns exactly, or the map entry
     * and the key set would not line up.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.discover.ui.fragments.people.hashtag.PeopleHashTagListViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PeopleHashTagListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.discover.ui.fragments.people.hashtag.PeopleHashTagListViewModel";
    }
  }
}
