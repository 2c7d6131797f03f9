/*
 * Dagger Factory that builds AppInfoSourceImpl from four injected dependencies: a Context, an
 * AppConfig, a CoroutineScope and a Json. The providers are stored at construction and resolved
 * only inside get, so each get call pulls values from them and constructs a new instance. create
 * is the static way to build the factory, and newInstance allows direct construction from ready
 * values without providers.
 */
package app.dranevik.coredb;

import android.content.Context;

import app.dranevik.core.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppInfoSourceImpl_Factory implements Factory<AppInfoSourceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Json> jsonProvider;

  public AppInfoSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AppInfoSourceImpl get() {
    // Providers are queried in constructor-argument order. Whether each returns a shared or a new
    // object depends on how that dependency is bound.
    return newInstance(contextProvider.get(), appConfigProvider.get(), coroutineScopeProvider.get(), jsonProvider.get());
  }

  public static AppInfoSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Json> jsonProvider) {
    return new AppInfoSourceImpl_Factory(contextProvider, appConfigProvider, coroutineScopeProvider, jsonProvider);
  }

  public static AppInfoSourceImpl newInstance(Context context, AppConfig appConfig,
      CoroutineScope coroutineScope, Json json) {
    return new AppInfoSourceImpl(context, appConfig, coroutineScope, json);
  }
}
