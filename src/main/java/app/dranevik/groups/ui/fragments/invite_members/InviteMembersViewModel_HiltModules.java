/*
 * Registers InviteMembersViewModel for Hilt's view model lookup under its fully qualified class
 * name. KeyModule contributes that name to the key set, and BindsModule binds the view model into
 * the ViewModel map under the same string, so the two literals must stay identical.
 */
package app.dranevik.groups.ui.fragments.invite_members;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteMembersViewModel_HiltModules {
  /**
   * The private constructor keeps this class a container for the nested modules only.
   */
  private InviteMembersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.groups.ui.fragments.invite_members.InviteMembersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string in KeyModule.provide; renaming or moving the class means
     * updating both.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.groups.ui.fragments.invite_members.InviteMembersViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(InviteMembersViewModel vm);
  }
}
