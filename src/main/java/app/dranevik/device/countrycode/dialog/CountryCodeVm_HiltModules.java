/*
 * Registers CountryCodeVm for Hilt's view model lookup in two halves: BindsModule puts the
 * instance into a String-keyed ViewModel map, and KeyModule adds the same key to a key set.
 */
package app.dranevik.device.countrycode.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CountryCodeVm_HiltModules {
  /**
   * Not instantiable; the outer class only holds the two modules.
   */
  private CountryCodeVm_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule.provide returns exactly, or the two
     * registrations no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.device.countrycode.dialog.CountryCodeVm")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CountryCodeVm vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {

      return "app.dranevik.device.countrycode.dialog.CountryCodeVm";
    }
  }
}
