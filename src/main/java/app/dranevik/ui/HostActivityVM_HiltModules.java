/*
 * BindsModule places a HostActivityVM into Hilt's ViewModel map under the key
 * app.dranevik.ui.HostActivityVM. KeyModule contributes the same name to the key set, so the two
 * entries can be paired.
 */
package app.dranevik.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Pairs a key module and a binds module so the view model can be looked up by its class name.
 */
public final class HostActivityVM_HiltModules {
  private HostActivityVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string has to match the StringKey on the binding below, or the key set and the view
      // model map no longer line up.
      return "app.dranevik.ui.HostActivityVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.ui.HostActivityVM")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(HostActivityVM vm);
  }
}
