/*
 * Exposes KeyModule.provide as a Factory<String>. Both get() and the static provide return the
 * view model key, and checkNotNullFromProvides throws if that key were ever null. create hands out
 * one shared instance, built the first time InstanceHolder is touched.
 */
package app.dranevik.groups.ui.fragments.main_groups_page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class MainGroupsPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(MainGroupsPageViewModel_HiltModules.KeyModule.provide());
    }

    public static MainGroupsPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final MainGroupsPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainGroupsPageViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
