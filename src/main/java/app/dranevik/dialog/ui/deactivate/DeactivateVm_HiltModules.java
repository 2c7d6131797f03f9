/*
 * Registers DeactivateVm for Hilt's view-model lookup in two parts. BindsModule puts the instance
 * into a map keyed by the class's full name, and KeyModule adds that same name to a key set.
 */
package app.dranevik.dialog.ui.deactivate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeactivateVm_HiltModules {
  private DeactivateVm_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.dialog.ui.deactivate.DeactivateVm")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DeactivateVm vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.dialog.ui.deactivate.DeactivateVm";
    }
  }
}
