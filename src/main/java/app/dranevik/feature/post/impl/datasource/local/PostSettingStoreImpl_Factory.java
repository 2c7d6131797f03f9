/*
 * Builds PostSettingStoreImpl instances for Dagger from three providers of its constructor
 * arguments: a Json, a CoroutineScope and a Context. create wraps the providers, and each get call
 * asks every provider for a value and hands the three to newInstance. Whether those values are
 * shared or new depends on how each provider is bound.
 */
package app.dranevik.feature.post.impl.datasource.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

public final class PostSettingStoreImpl_Factory implements Factory<PostSettingStoreImpl> {
  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Context> contextProvider;

  public PostSettingStoreImpl_Factory(Provider<Json> jsonProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Context> contextProvider) {
    this.jsonProvider = jsonProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PostSettingStoreImpl get() {
    // The provider order here must match newInstance's parameter order: json, then scope, then
    // context.
    return newInstance(jsonProvider.get(), coroutineScopeProvider.get(), contextProvider.get());
  }

  public static PostSettingStoreImpl_Factory create(Provider<Json> jsonProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Context> contextProvider) {
    return new PostSettingStoreImpl_Factory(jsonProvider, coroutineScopeProvider, contextProvider);
  }

  public static PostSettingStoreImpl newInstance(Json json, CoroutineScope coroutineScope,
      Context context) {
    return new PostSettingStoreImpl(json, coroutineScope, context);
  }
}
