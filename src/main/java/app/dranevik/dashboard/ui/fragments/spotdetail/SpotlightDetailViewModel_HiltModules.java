/*
 * Registers SpotlightDetailViewModel for Hilt through two Dagger modules. BindsModule puts the
 * view model binding into a map keyed by its class name, and KeyModule adds that same name to a
 * key set.
 */
package app.dranevik.dashboard.ui.fragments.spotdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpotlightDetailViewModel_HiltModules {
  private SpotlightDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.dashboard.ui.fragments.spotdetail.SpotlightDetailViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SpotlightDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey in BindsModule, so the key set and the map name the same
      // view model.
      return "app.dranevik.dashboard.ui.fragments.spotdetail.SpotlightDetailViewModel";
    }
  }
}
