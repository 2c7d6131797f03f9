/*
 * Registers FollowingsViewModel with Hilt's ViewModel lookup. BindsModule puts the ViewModel
 * binding into a map under the class's fully qualified name, and KeyModule adds the same name to a
 * key set.
 */
package app.dranevik.profile.ui.fragments.followings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FollowingsViewModel_HiltModules {
  private FollowingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide. If either string changes
     * without the other, the two registrations no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.profile.ui.fragments.followings.FollowingsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(FollowingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.profile.ui.fragments.followings.FollowingsViewModel";
    }
  }
}
