/*
 * Builds WallFilterStoreImpl instances for Dagger: get() pulls a Context, a Json and a
 * CoroutineScope from the three held providers and passes them to newInstance, which calls the
 * constructor. create() only wraps the providers, so none of them is resolved until get() runs.
 */
package app.dranevik.whitelabel.onboarding.impl.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

public final class WallFilterStoreImpl_Factory implements Factory<WallFilterStoreImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public WallFilterStoreImpl_Factory(Provider<Context> contextProvider,
      Provider<Json> jsonProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public WallFilterStoreImpl get() {
    // Each call resolves all three providers again and returns a new store; whether the store's
    // dependencies are shared depends on how those providers were bound.
    return newInstance(contextProvider.get(), jsonProvider.get(), coroutineScopeProvider.get());
  }

  public static WallFilterStoreImpl_Factory create(Provider<Context> contextProvider,
      Provider<Json> jsonProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new WallFilterStoreImpl_Factory(contextProvider, jsonProvider, coroutineScopeProvider);
  }

  public static WallFilterStoreImpl newInstance(Context context, Json json,
      CoroutineScope coroutineScope) {
    return new WallFilterStoreImpl(context, json, coroutineScope);
  }
}
