/*
 * Registers FollowersViewModel for Hilt view model lookup. BindsModule adds it to the ViewModel
 * map qualified by HiltViewModelMap, under its class name. KeyModule puts the same name into the
 * key set, so both strings must match.
 */
package app.dranevik.profile.ui.fragments.followers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FollowersViewModel_HiltModules {
  private FollowersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed: Dagger uses the existing view model binding and exposes it as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.profile.ui.fragments.followers.FollowersViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(FollowersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.profile.ui.fragments.followers.FollowersViewModel";
    }
  }
}
