/*
 * Registers MyUsersViewModel for Hilt's view-model lookup. BindsModule puts the instance into a
 * map keyed by the fully qualified class name, and KeyModule adds that same name to a key set.
 */
package app.dranevik.profile.ui.fragments.my_users;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyUsersViewModel_HiltModules {
  private MyUsersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.profile.ui.fragments.my_users.MyUsersViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MyUsersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character, so the key set
      // entry lines up with the map entry.
      return "app.dranevik.profile.ui.fragments.my_users.MyUsersViewModel";
    }
  }
}
