/*
 * Supplies an AccountAnalyticsDao by asking CacheModule for it, using a ProfileDatabase drawn from
 * dbProvider at each get() call. The static provideAnalyticsDao makes the actual call and works
 * without a factory instance. checkNotNullFromProvides turns a null from the module into an
 * exception rather than injecting null.
 */
package app.dranevik.feature.profile.usecase.di;

import app.dranevik.feature.profile.usecase.cache.ProfileDatabase;
import app.dranevik.feature.profile.usecase.cache.analytics.AccountAnalyticsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheModule_ProvideAnalyticsDaoFactory implements Factory<AccountAnalyticsDao> {
  private final CacheModule module;

  private final Provider<ProfileDatabase> dbProvider;

  public CacheModule_ProvideAnalyticsDaoFactory(CacheModule module, Provider<ProfileDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AccountAnalyticsDao get() {
    // dbProvider.get() runs on every get(), so whether the same database comes back depends on
    // that provider.
    return provideAnalyticsDao(module, dbProvider.get());
  }

  public static CacheModule_ProvideAnalyticsDaoFactory create(CacheModule module, Provider<ProfileDatabase> dbProvider) {
    return new CacheModule_ProvideAnalyticsDaoFactory(module, dbProvider);
  }

  public static AccountAnalyticsDao provideAnalyticsDao(CacheModule instance, ProfileDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsDao(db));
  }
}
