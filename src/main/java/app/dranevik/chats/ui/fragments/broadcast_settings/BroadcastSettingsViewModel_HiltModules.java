/*
 * Registers BroadcastSettingsViewModel with Hilt. BindsModule puts the view model into Hilt's view
 * model map under its fully qualified class name, and KeyModule adds that same name to the key set
 * that Hilt consults.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BroadcastSettingsViewModel_HiltModules {
  private BroadcastSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.chats.ui.fragments.broadcast_settings.BroadcastSettingsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BroadcastSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {

      return "app.dranevik.chats.ui.fragments.broadcast_settings.BroadcastSettingsViewModel";
    }
  }
}
