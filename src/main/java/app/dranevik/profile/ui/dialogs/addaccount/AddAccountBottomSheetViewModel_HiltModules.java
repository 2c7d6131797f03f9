/*
 * Registers AddAccountBottomSheetViewModel for Hilt view model lookup. BindsModule puts it into
 * the ViewModel map qualified by HiltViewModelMap, under its class name. KeyModule contributes the
 * same string to the key set, and the two strings must match exactly.
 */
package app.dranevik.profile.ui.dialogs.addaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddAccountBottomSheetViewModel_HiltModules {
  private AddAccountBottomSheetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: Dagger reuses the binding it already has for the view model and exposes it as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.profile.ui.dialogs.addaccount.AddAccountBottomSheetViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AddAccountBottomSheetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.profile.ui.dialogs.addaccount.AddAccountBottomSheetViewModel";
    }
  }
}
