/*
 * Builds AppSetupStoreImpl objects for the dependency graph from providers of a Json, a
 * CoroutineScope and an Android Context. create captures the three providers once; each get call
 * then asks every provider for a value and passes them to newInstance, which simply calls the
 * constructor.
 */
package app.dranevik.whitelabel.appsetup.impl.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

public final class AppSetupStoreImpl_Factory implements Factory<AppSetupStoreImpl> {
  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Context> contextProvider;

  public AppSetupStoreImpl_Factory(Provider<Json> jsonProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Context> contextProvider) {
    this.jsonProvider = jsonProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSetupStoreImpl get() {
    // Values are fetched here at get time, not when the factory is created, so whether the store
    // shares one scope or context depends on how those providers are scoped.
    return newInstance(jsonProvider.get(), coroutineScopeProvider.get(), contextProvider.get());
  }

  public static AppSetupStoreImpl_Factory create(Provider<Json> jsonProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Context> contextProvider) {
    return new AppSetupStoreImpl_Factory(jsonProvider, coroutineScopeProvider, contextProvider);
  }

  public static AppSetupStoreImpl newInstance(Json json, CoroutineScope coroutineScope,
      Context context) {
    return new AppSetupStoreImpl(json, coroutineScope, context);
  }
}
