/*
 * Registers ActivityWallViewModel with Hilt's view model lookup. BindsModule maps the class-name
 * string to the view model, and KeyModule adds the same string to a key set.
 */
package app.dranevik.activity.wall.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivityWallViewModel_HiltModules {
  private ActivityWallViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.activity.wall.ui.ActivityWallViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ActivityWallViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds character for character, so both entries
      // use one key.
      return "app.dranevik.activity.wall.ui.ActivityWallViewModel";
    }
  }
}
