/*
 * Registers GroupSettingsViewModel with Hilt. BindsModule maps it as a ViewModel under its fully
 * qualified class name, and KeyModule adds that name to the key set. The two strings and the
 * class's real name must match.
 */
package app.dranevik.chats.ui.fragments.groups_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupSettingsViewModel_HiltModules {
  private GroupSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding has no body: the view model is handed out as a plain ViewModel under the string
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(GroupSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsViewModel";
    }
  }
}
