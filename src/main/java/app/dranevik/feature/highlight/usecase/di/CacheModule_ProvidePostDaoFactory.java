/*
 * Supplies PostDao to Dagger the same way the HighlightsDao factory does: get() pulls a
 * PostDatabase from dbProvider and passes it to CacheModule.providePostDao through the static
 * helper.
 */
package app.dranevik.feature.highlight.usecase.di;

import app.dranevik.feature.highlight.usecase.cache.PostDatabase;
import app.dranevik.feature.highlight.usecase.cache.dao.PostDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheModule_ProvidePostDaoFactory implements Factory<PostDao> {
  private final CacheModule module;

  private final Provider<PostDatabase> dbProvider;

  public CacheModule_ProvidePostDaoFactory(CacheModule module, Provider<PostDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PostDao get() {
    return providePostDao(module, dbProvider.get());
  }

  public static CacheModule_ProvidePostDaoFactory create(CacheModule module, Provider<PostDatabase> dbProvider) {
    return new CacheModule_ProvidePostDaoFactory(module, dbProvider);
  }

  public static PostDao providePostDao(CacheModule instance, PostDatabase db) {
    // A null dao from the module ends in an exception here rather than later, at first use.
    return Preconditions.checkNotNullFromProvides(instance.providePostDao(db));
  }
}
