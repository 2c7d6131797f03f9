/*
 * Registers MainGroupsPageViewModel with Hilt's view-model lookup in two parts. BindsModule puts
 * the view model into a ViewModel map under its fully qualified class name as a string key, and
 * KeyModule adds that same name to a key set. The two strings must stay identical, or the entry in
 * the key set has no matching map binding.
 */
package app.dranevik.groups.ui.fragments.main_groups_page;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;


public final class MainGroupsPageViewModel_HiltModules {
    /**
     * Private constructor: the outer class only groups the two modules and is never instantiated.
     */
    private MainGroupsPageViewModel_HiltModules() {}

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @StringKey("app.dranevik.groups.ui.fragments.main_groups_page.MainGroupsPageViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel binds(MainGroupsPageViewModel mainGroupsPageViewModel);
    }

    @dagger.Module
    public static final class KeyModule {

        private KeyModule() {}

        @Provides
        @IntoSet
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String provide() {
            return "app.dranevik.groups.ui.fragments.main_groups_page.MainGroupsPageViewModel";
        }
    }
}
