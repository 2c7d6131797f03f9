/*
 * Builds NavigationStoreImpl instances for Dagger by pulling a Json, a CoroutineScope and a
 * Context from three providers and passing them to the store's constructor. create only stores the
 * providers, so no dependency is resolved until get() runs. get() and newInstance share the same
 * construction path, so the argument order stays defined in one place.
 */
package app.dranevik.whitelabel.navigation.impl.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

public final class NavigationStoreImpl_Factory implements Factory<NavigationStoreImpl> {
  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Context> contextProvider;

  public NavigationStoreImpl_Factory(Provider<Json> jsonProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Context> contextProvider) {
    this.jsonProvider = jsonProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigationStoreImpl get() {
    // Each call resolves all three providers and constructs a new store; this factory keeps no
    // instance between calls.
    return newInstance(jsonProvider.get(), coroutineScopeProvider.get(), contextProvider.get());
  }

  public static NavigationStoreImpl_Factory create(Provider<Json> jsonProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Context> contextProvider) {
    return new NavigationStoreImpl_Factory(jsonProvider, coroutineScopeProvider, contextProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the store without going through
   * providers.
   */
  public static NavigationStoreImpl newInstance(Json json, CoroutineScope coroutineScope,
      Context context) {
    return new NavigationStoreImpl(json, coroutineScope, context);
  }
}
