/*
 * Registers OtherActionsDialogVm for Hilt view model lookup. BindsModule puts the instance into
 * the ViewModel map qualified by HiltViewModelMap, keyed by the class name string. KeyModule adds
 * the same string to the matching key set, so the two strings must stay identical.
 */
package app.dranevik.profile.ui.dialogs.actions.other;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtherActionsDialogVm_HiltModules {
  private OtherActionsDialogVm_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: Dagger binds the instance it already knows how to build under the
     * ViewModel type.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.profile.ui.dialogs.actions.other.OtherActionsDialogVm")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OtherActionsDialogVm vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.profile.ui.dialogs.actions.other.OtherActionsDialogVm";
    }
  }
}
