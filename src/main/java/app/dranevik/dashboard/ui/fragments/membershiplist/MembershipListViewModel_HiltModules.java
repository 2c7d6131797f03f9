/*
 * Registers MembershipListViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule places the view model into a ViewModel map keyed by its fully qualified class name.
 * KeyModule adds the identical name to a key set.
 */
package app.dranevik.dashboard.ui.fragments.membershiplist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MembershipListViewModel_HiltModules {
  private MembershipListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.dashboard.ui.fragments.membershiplist.MembershipListViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MembershipListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.dashboard.ui.fragments.membershiplist.MembershipListViewModel";
    }
  }
}
