/*
 * Registers GroupMembersViewModel with Hilt's view-model lookup. KeyModule adds its fully
 * qualified class name to a key set, and BindsModule binds the view model into a ViewModel map
 * under that same string key. Both strings must match exactly, or the key in the set has no map
 * entry to resolve to.
 */
package app.dranevik.groups.ui.fragments.members;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupMembersViewModel_HiltModules {
    private GroupMembersViewModel_HiltModules() {}

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}
        @Provides
        @IntoSet
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String provide() {
            return "app.dranevik.groups.ui.fragments.members.GroupMembersViewModel";
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @StringKey("app.dranevik.groups.ui.fragments.members.GroupMembersViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel binds(GroupMembersViewModel vm);
    }
}
