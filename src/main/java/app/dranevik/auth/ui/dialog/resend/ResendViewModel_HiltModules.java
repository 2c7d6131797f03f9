/*
 * Registers ResendViewModel for Hilt view model lookup: BindsModule puts it into a ViewModel map
 * under its fully qualified class name, and KeyModule adds the same name to a key set. The two
 * literal strings are written separately, so renaming or moving the class means updating both.
 */
package app.dranevik.auth.ui.dialog.resend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResendViewModel_HiltModules {
  private ResendViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.auth.ui.dialog.resend.ResendViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ResendViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.auth.ui.dialog.resend.ResendViewModel";
    }
  }
}
