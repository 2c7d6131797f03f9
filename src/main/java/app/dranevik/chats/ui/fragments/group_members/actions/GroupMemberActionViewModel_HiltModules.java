/*
 * Registers GroupMemberActionViewModel with Hilt. BindsModule puts it in the view-model map under
 * its fully qualified class name, and KeyModule adds that same name to the key set. Both strings
 * must stay identical to the class's real name.
 */
package app.dranevik.chats.ui.fragments.group_members.actions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupMemberActionViewModel_HiltModules {
  private GroupMemberActionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding has no body: the view model is exposed as a plain ViewModel under the string
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.chats.ui.fragments.group_members.actions.GroupMemberActionViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(GroupMemberActionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.chats.ui.fragments.group_members.actions.GroupMemberActionViewModel";
    }
  }
}
