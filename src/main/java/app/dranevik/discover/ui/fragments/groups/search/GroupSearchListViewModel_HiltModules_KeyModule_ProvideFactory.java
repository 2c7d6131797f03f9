/*
 * Supplies GroupSearchListViewModel's key string to Dagger through one shared factory. create()
 * always returns the same holder instance. get() delegates to the static provide(), which calls
 * KeyModule.provide() and rejects a null result.
 */
package app.dranevik.discover.ui.fragments.groups.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupSearchListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupSearchListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupSearchListViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class sets INSTANCE once, when the JVM initializes it on the first call to
  // create().
  private static final class InstanceHolder {
    private static final GroupSearchListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupSearchListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
