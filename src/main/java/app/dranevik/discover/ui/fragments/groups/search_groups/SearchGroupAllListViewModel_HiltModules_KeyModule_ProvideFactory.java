/*
 * Exposes the view-model key string from KeyModule.provide() as a Dagger Factory. create() returns
 * one shared instance held in a nested holder class, which is loaded on first use; sharing is
 * possible because the factory has no state.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchGroupAllListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchGroupAllListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() ever returns null, so a null key fails here.
    return Preconditions.checkNotNullFromProvides(SearchGroupAllListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchGroupAllListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchGroupAllListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
