/*
 * Registers DiscoverPeopleViewModel with Hilt's view model lookup. BindsModule binds the instance
 * into a ViewModel map keyed by the class's fully qualified name, and KeyModule contributes that
 * same name to a key set.
 */
package app.dranevik.discover.ui.fragments.people.discover_people;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverPeopleViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the nested modules.
   */
  private DiscoverPeopleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DiscoverPeopleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the StringKey in BindsModule; both spell out the fully qualified
      // DiscoverPeopleViewModel name.
      return "app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleViewModel";
    }
  }
}
