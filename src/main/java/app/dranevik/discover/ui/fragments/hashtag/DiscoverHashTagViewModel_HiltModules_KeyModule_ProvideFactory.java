/*
 * Exposes DiscoverHashTagViewModel's key string as a Dagger Factory and rejects null through
 * Preconditions. create() always hands back the single instance held by InstanceHolder, because
 * the factory keeps no state.
 */
package app.dranevik.discover.ui.fragments.hashtag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverHashTagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverHashTagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() causes a throw here rather than letting a null enter the key
    // set.
    return Preconditions.checkNotNullFromProvides(DiscoverHashTagViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DiscoverHashTagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverHashTagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
