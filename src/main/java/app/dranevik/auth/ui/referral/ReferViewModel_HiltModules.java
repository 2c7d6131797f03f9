/*
 * Registers ReferViewModel with Hilt's view-model lookup under its fully qualified class-name
 * string. BindsModule binds the instance into the ViewModel map, and KeyModule contributes the
 * same string to the key set. Both literals must change together.
 */
package app.dranevik.auth.ui.referral;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReferViewModel_HiltModules {
  private ReferViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.auth.ui.referral.ReferViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ReferViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.auth.ui.referral.ReferViewModel";
    }
  }
}
