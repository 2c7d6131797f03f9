/*
 * Supplies HighlightsDao to Dagger: get() takes a PostDatabase from dbProvider and hands it, with
 * the held CacheModule, to the static helper. Other generated code can call that helper directly.
 */
package app.dranevik.feature.highlight.usecase.di;

import app.dranevik.feature.highlight.usecase.cache.PostDatabase;
import app.dranevik.feature.highlight.usecase.cache.dao.HighlightsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheModule_ProvideHighlightsDaoFactory implements Factory<HighlightsDao> {
  private final CacheModule module;

  private final Provider<PostDatabase> dbProvider;

  public CacheModule_ProvideHighlightsDaoFactory(CacheModule module, Provider<PostDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public HighlightsDao get() {
    // The database is asked for on every call, so whether daos share one database depends on how
    // that provider is scoped.
    return provideHighlightsDao(module, dbProvider.get());
  }

  public static CacheModule_ProvideHighlightsDaoFactory create(CacheModule module, Provider<PostDatabase> dbProvider) {
    return new CacheModule_ProvideHighlightsDaoFactory(module, dbProvider);
  }

  public static HighlightsDao provideHighlightsDao(CacheModule instance, PostDatabase db) {
    // checkNotNullFromProvides throws when the module returns null, so a null dao never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideHighlightsDao(db));
  }
}
