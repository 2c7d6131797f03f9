/*
 * Supplies the DiscoverGroupsViewModel key string from KeyModule.provide as a Dagger Factory, and
 * throws if that method ever returns null.
 */
package app.dranevik.discover.ui.fragments.groups.discover;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverGroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverGroupsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiscoverGroupsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers creating the single shared factory until create is first called; JVM
  // class initialization makes that first creation thread-safe.
  private static final class InstanceHolder {
    private static final DiscoverGroupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverGroupsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
