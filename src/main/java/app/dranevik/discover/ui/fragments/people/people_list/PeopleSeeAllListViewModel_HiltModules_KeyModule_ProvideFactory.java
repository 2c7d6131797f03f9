/*
 * Wraps KeyModule.provide as a stateless Dagger Factory whose single shared instance is created
 * lazily by a holder class.
 */
package app.dranevik.discover.ui.fragments.people.people_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeopleSeeAllListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PeopleSeeAllListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null instead of placing a null key into the key
    // set.
    return Preconditions.checkNotNullFromProvides(PeopleSeeAllListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes the holder only on the first create call, which gives one thread-safe
   * instance without locking.
   */
  private static final class InstanceHolder {
    private static final PeopleSeeAllListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeopleSeeAllListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
