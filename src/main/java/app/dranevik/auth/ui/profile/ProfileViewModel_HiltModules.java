/*
 * Registers ProfileViewModel with Hilt's view-model lookup through two Dagger modules that use the
 * same fully qualified class-name string. BindsModule puts the view model into the ViewModel map
 * under that key, and KeyModule adds the key to a set. A rename must update both strings.
 */
package app.dranevik.auth.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.auth.ui.profile.ProfileViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.auth.ui.profile.ProfileViewModel";
    }
  }
}
