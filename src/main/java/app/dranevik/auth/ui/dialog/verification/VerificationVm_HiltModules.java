/*
 * Registers VerificationVm with Hilt's view model lookup. BindsModule places the instance into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same string to a key
 * set, so both strings are written identically.
 */
package app.dranevik.auth.ui.dialog.verification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerificationVm_HiltModules {
  /**
   * The outer class only groups the two modules, and its private constructor prevents it from
   * being instantiated.
   */
  private VerificationVm_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.auth.ui.dialog.verification.VerificationVm")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(VerificationVm vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.auth.ui.dialog.verification.VerificationVm";
    }
  }
}
