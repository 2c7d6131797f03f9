/*
 * Exposes KeyModule.provide as a Factory<String>. Both get() and the static provide return the
 * view model key, and checkNotNullFromProvides throws on a null result. create always returns one
 * shared instance, built the first time InstanceHolder is touched.
 */
package app.dranevik.groups.ui.fragments.members;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(GroupMembersViewModel_HiltModules.KeyModule.provide());
    }

    public static GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
