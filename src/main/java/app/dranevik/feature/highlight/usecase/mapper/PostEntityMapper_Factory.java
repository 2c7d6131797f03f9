/*
 * Builds PostEntityMapper instances for dependency injection. The factory holds providers for an
 * AccountSource and a PostMediaMapper. get() pulls one of each and passes both to the mapper's
 * constructor through newInstance. The static create only wraps the two providers in a factory,
 * while newInstance builds from values the caller already has.
 */
package app.dranevik.feature.highlight.usecase.mapper;

import app.dranevik.feature.activity.wall.usecase.mapper.PostMediaMapper;
import app.dranevik.feature.auth.api.AccountSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostEntityMapper_Factory implements Factory<PostEntityMapper> {
  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<PostMediaMapper> postMediaMapperProvider;

  public PostEntityMapper_Factory(Provider<AccountSource> accountSourceProvider,
      Provider<PostMediaMapper> postMediaMapperProvider) {
    this.accountSourceProvider = accountSourceProvider;
    this.postMediaMapperProvider = postMediaMapperProvider;
  }

  @Override
  public PostEntityMapper get() {
    // Both providers are asked again on every call, so whether mappers share dependencies depends
    // on how those providers are scoped.
    return newInstance(accountSourceProvider.get(), postMediaMapperProvider.get());
  }

  public static PostEntityMapper_Factory create(Provider<AccountSource> accountSourceProvider,
      Provider<PostMediaMapper> postMediaMapperProvider) {
    return new PostEntityMapper_Factory(accountSourceProvider, postMediaMapperProvider);
  }

  public static PostEntityMapper newInstance(AccountSource accountSource,
      PostMediaMapper postMediaMapper) {
    return new PostEntityMapper(accountSource, postMediaMapper);
  }
}
