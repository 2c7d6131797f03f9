/*
 * Registers ShareVm for Hilt's view model lookup: BindsModule adds the instance to a String-keyed
 * ViewModel map and KeyModule contributes the identical key to a key set.
 */
package app.dranevik.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareVm_HiltModules {
  /**
   * Not instantiable; only a container for the two modules.
   */
  private ShareVm_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string from KeyModule.provide must stay identical; renaming or moving
     * ShareVm needs both updated.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.dialog.ShareVm")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ShareVm vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {

      return "app.dranevik.dialog.ShareVm";
    }
  }
}
