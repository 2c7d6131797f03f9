/*
 * Registers SwitchAccountViewModel for Hilt view model lookup. BindsModule maps it as a ViewModel
 * under its class name in the HiltViewModelMap map. KeyModule adds that same name to the key set,
 * so both strings must remain equal.
 */
package app.dranevik.profile.ui.dialogs.switchaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SwitchAccountViewModel_HiltModules {
  private SwitchAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the implementation, returning the already bound view model typed as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.profile.ui.dialogs.switchaccount.SwitchAccountViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SwitchAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.profile.ui.dialogs.switchaccount.SwitchAccountViewModel";
    }
  }
}
