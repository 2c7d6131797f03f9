/*
 * Supplies KeyModule's key string through one shared, stateless instance. create returns a
 * singleton held in a lazy holder class. provide passes KeyModule.provide's result through
 * checkNotNullFromProvides, which throws instead of returning null.
 */
package app.dranevik.discover.ui.fragments.people.recent_people;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchPeopleAllListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchPeopleAllListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchPeopleAllListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchPeopleAllListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchPeopleAllListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
