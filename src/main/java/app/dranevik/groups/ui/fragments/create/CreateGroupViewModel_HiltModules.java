/*
 * Registers CreateGroupViewModel with Hilt's view model map. BindsModule puts the injected view
 * model into a map keyed by its fully qualified class name, and KeyModule adds the same name to a
 * key set. The two strings must stay identical for a lookup to find the entry.
 */
package app.dranevik.groups.ui.fragments.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateGroupViewModel_HiltModules {
  /**
   * Private constructor: the class only holds the two nested modules and is never instantiated.
   */
  private CreateGroupViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.groups.ui.fragments.create.CreateGroupViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CreateGroupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.groups.ui.fragments.create.CreateGroupViewModel";
    }
  }
}
