/*
 * Registers AccountSettingsViewModel with Hilt's view model lookup through two Dagger modules
 * keyed by the class's fully qualified name.
 */
package app.dranevik.dashboard.ui.fragments.account.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountSettingsViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the two nested modules.
   */
  private AccountSettingsViewModel_HiltModules() {
  }

  /**
   * Adds the view model to a HiltViewModelMap-qualified map of ViewModel bindings, under a string
   * key that must equal the one KeyModule contributes.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.dashboard.ui.fragments.account.settings.AccountSettingsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AccountSettingsViewModel vm);
  }

  /**
   * Contributes that same name to a separate qualified key set, alongside the map entry made by
   * BindsModule.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.dashboard.ui.fragments.account.settings.AccountSettingsViewModel";
    }
  }
}
