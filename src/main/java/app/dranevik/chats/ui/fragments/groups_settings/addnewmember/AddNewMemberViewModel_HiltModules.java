/*
 * Registers AddNewMemberViewModel with Hilt's view-model lookup through two modules that must
 * agree on one key string. BindsModule maps that key to the view model, and KeyModule adds the
 * same key to the key set, so changing one string without the other breaks the match.
 */
package app.dranevik.chats.ui.fragments.groups_settings.addnewmember;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddNewMemberViewModel_HiltModules {
  private AddNewMemberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.chats.ui.fragments.groups_settings.addnewmember.AddNewMemberViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AddNewMemberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.chats.ui.fragments.groups_settings.addnewmember.AddNewMemberViewModel";
    }
  }
}
