/*
 * Registers SignInViewModel with Hilt's view model lookup. KeyModule adds the class name to the
 * key set, and BindsModule maps that same string to the view model instance.
 */
package app.dranevik.auth.ui.signin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal both the StringKey in BindsModule and the view model's fully
      // qualified class name; a rename that misses one leaves the key without a matching binding.
      return "app.dranevik.auth.ui.signin.SignInViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.auth.ui.signin.SignInViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SignInViewModel vm);
  }
}
