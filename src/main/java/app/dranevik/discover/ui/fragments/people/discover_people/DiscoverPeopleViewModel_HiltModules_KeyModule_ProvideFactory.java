/*
 * Supplies the DiscoverPeopleViewModel key string to Dagger through one shared factory. create
 * returns the holder's instance, and get delegates to provide, which null-checks the result of
 * KeyModule.provide.
 */
package app.dranevik.discover.ui.fragments.people.discover_people;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverPeopleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverPeopleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiscoverPeopleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create() call, so the single instance is built
   * once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DiscoverPeopleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverPeopleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
