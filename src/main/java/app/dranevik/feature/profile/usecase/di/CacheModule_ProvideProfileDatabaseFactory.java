/*
 * Supplies the ProfileDatabase by passing an Android Context and the AppConfig, each read from its
 * provider, to CacheModule.provideProfileDatabase. The database type it returns is the one the DAO
 * factories here take through their providers. Like them, it rejects a null result from the module
 * with an exception at the point of provision.
 */
package app.dranevik.feature.profile.usecase.di;

import android.content.Context;
import app.dranevik.core.AppConfig;
import app.dranevik.feature.profile.usecase.cache.ProfileDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheModule_ProvideProfileDatabaseFactory implements Factory<ProfileDatabase> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;
  private final Provider<AppConfig> appConfigProvider;

  public CacheModule_ProvideProfileDatabaseFactory(CacheModule module, Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ProfileDatabase get() {
    // Both providers are read on every get() and the factory caches nothing, so any sharing of one
    // database has to come from how this factory is provided.
    return provideProfileDatabase(module, contextProvider.get(), appConfigProvider.get());
  }

  public static CacheModule_ProvideProfileDatabaseFactory create(CacheModule module, Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider) {
    return new CacheModule_ProvideProfileDatabaseFactory(module, contextProvider, appConfigProvider);
  }

  public static ProfileDatabase provideProfileDatabase(CacheModule instance, Context context, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDatabase(context, appConfig));
  }
}
