/*
 * Builds HighlightPostRepository objects from four providers: a PostDatabase, the
 * HighlightRemoteRepository, a PostEntityMapper and an AccountSource. get resolves every provider
 * on each call, in constructor order, and passes the results to newInstance, which calls the
 * constructor. No instance is held here. newInstance can also be called directly with ready
 * dependencies, bypassing the providers, and create is the static way to wrap them.
 */
package app.dranevik.feature.highlight.usecase.cache;

import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository;
import app.dranevik.feature.highlight.usecase.mapper.PostEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightPostRepository_Factory implements Factory<HighlightPostRepository> {
  private final Provider<PostDatabase> dbProvider;

  private final Provider<HighlightRemoteRepository> repositoryProvider;

  private final Provider<PostEntityMapper> postMapperProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public HighlightPostRepository_Factory(Provider<PostDatabase> dbProvider,
      Provider<HighlightRemoteRepository> repositoryProvider,
      Provider<PostEntityMapper> postMapperProvider,
      Provider<AccountSource> accountSourceProvider) {
    this.dbProvider = dbProvider;
    this.repositoryProvider = repositoryProvider;
    this.postMapperProvider = postMapperProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public HighlightPostRepository get() {
    // Every provider's get runs on each call, so an unscoped binding, for example of PostDatabase,
    // yields a separate object for each HighlightPostRepository built.
    return newInstance(dbProvider.get(), repositoryProvider.get(), postMapperProvider.get(), accountSourceProvider.get());
  }

  public static HighlightPostRepository_Factory create(Provider<PostDatabase> dbProvider,
      Provider<HighlightRemoteRepository> repositoryProvider,
      Provider<PostEntityMapper> postMapperProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new HighlightPostRepository_Factory(dbProvider, repositoryProvider, postMapperProvider, accountSourceProvider);
  }

  public static HighlightPostRepository newInstance(PostDatabase db,
      HighlightRemoteRepository repository, PostEntityMapper postMapper,
      AccountSource accountSource) {
    return new HighlightPostRepository(db, repository, postMapper, accountSource);
  }
}
