/*
 * Registers GroupInvitesViewModel for Hilt's view model lookup. KeyModule adds its fully qualified
 * class name to the key set, and BindsModule binds the view model into the ViewModel map under
 * that same name, so the two strings must match exactly.
 */
package app.dranevik.groups.ui.fragments.invites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupInvitesViewModel_HiltModules {
  /**
   * The private constructor stops anyone from instantiating the outer holder class.
   */
  private GroupInvitesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.groups.ui.fragments.invites.GroupInvitesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey has to equal the value KeyModule.provide returns; if they differ, the map
     * entry and its key no longer correspond.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.groups.ui.fragments.invites.GroupInvitesViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(GroupInvitesViewModel vm);
  }
}
