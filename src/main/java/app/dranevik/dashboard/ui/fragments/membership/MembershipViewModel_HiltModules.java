/*
 * Registers MembershipViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule binds the view model into a ViewModel map under its fully qualified class name.
 * KeyModule contributes that same name to a key set.
 */
package app.dranevik.dashboard.ui.fragments.membership;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MembershipViewModel_HiltModules {
  private MembershipViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.dashboard.ui.fragments.membership.MembershipViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MembershipViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.dashboard.ui.fragments.membership.MembershipViewModel";
    }
  }
}
