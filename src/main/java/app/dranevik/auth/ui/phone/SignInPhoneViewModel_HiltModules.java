/*
 * Registers SignInPhoneViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * a map keyed by the class's fully qualified name, and KeyModule adds that same name to the set of
 * known keys. The two strings must match exactly, or the lookup breaks.
 */
package app.dranevik.auth.ui.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInPhoneViewModel_HiltModules {
  private SignInPhoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.auth.ui.phone.SignInPhoneViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SignInPhoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.auth.ui.phone.SignInPhoneViewModel";
    }
  }
}
