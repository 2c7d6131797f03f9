/*
 * Supplies a ProfileDao by calling CacheModule.provideProfileDao with a ProfileDatabase taken from
 * dbProvider each time get() runs. Both get() and the static provideProfileDao go through the same
 * null check, so a module that returns null fails here instead of passing null to a consumer.
 */
package app.dranevik.feature.profile.usecase.di;

import app.dranevik.feature.profile.usecase.cache.ProfileDao;
import app.dranevik.feature.profile.usecase.cache.ProfileDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheModule_ProvideProfileDaoFactory implements Factory<ProfileDao> {
  private final CacheModule module;

  private final Provider<ProfileDatabase> dbProvider;

  public CacheModule_ProvideProfileDaoFactory(CacheModule module, Provider<ProfileDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ProfileDao get() {
    // Each call reads dbProvider afresh; the DAO uses whichever database that provider returns.
    return provideProfileDao(module, dbProvider.get());
  }

  public static CacheModule_ProvideProfileDaoFactory create(CacheModule module, Provider<ProfileDatabase> dbProvider) {
    return new CacheModule_ProvideProfileDaoFactory(module, dbProvider);
  }

  public static ProfileDao provideProfileDao(CacheModule instance, ProfileDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDao(db));
  }
}
