/*
 * Creates instances of PostPagingSource.Factory, the nested factory type of PostPagingSource, from
 * three providers: coroutine dispatchers, the HighlightRemoteRepository and a suspendable mapper
 * from PostResponse to Post. Each get call resolves all three providers and passes them to
 * newInstance, which calls the nested class's constructor. A new PostPagingSource.Factory is
 * therefore built every time unless the caller scopes this binding. create only wraps the
 * providers and resolves nothing itself.
 */
package app.dranevik.feature.highlight.usecase;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.core.mapper.SuspendableMapper;
import app.dranevik.feature.activity.wall.api.network.response.PostResponse;
import app.dranevik.feature.activity.wall.model.post.Post;
import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPagingSource_Factory_Factory implements Factory<PostPagingSource.Factory> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<HighlightRemoteRepository> highlightRepositoryProvider;

  /**
   * The mapper is requested by its full generic type, so a binding must exist for exactly
   * SuspendableMapper<PostResponse, Post>; a mapper bound for other type arguments will not match.
   */
  private final Provider<SuspendableMapper<PostResponse, Post>> postMapperProvider;

  public PostPagingSource_Factory_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<HighlightRemoteRepository> highlightRepositoryProvider,
      Provider<SuspendableMapper<PostResponse, Post>> postMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.highlightRepositoryProvider = highlightRepositoryProvider;
    this.postMapperProvider = postMapperProvider;
  }

  @Override
  public PostPagingSource.Factory get() {
    // Providers are resolved lazily here rather than in the constructor, so a failure in any of
    // them surfaces only when get is called.
    return newInstance(dispatchersProvider.get(), highlightRepositoryProvider.get(), postMapperProvider.get());
  }

  public static PostPagingSource_Factory_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<HighlightRemoteRepository> highlightRepositoryProvider,
      Provider<SuspendableMapper<PostResponse, Post>> postMapperProvider) {
    return new PostPagingSource_Factory_Factory(dispatchersProvider, highlightRepositoryProvider, postMapperProvider);
  }

  public static PostPagingSource.Factory newInstance(CoroutineDispatchers dispatchers,
      HighlightRemoteRepository highlightRepository,
      SuspendableMapper<PostResponse, Post> postMapper) {
    return new PostPagingSource.Factory(dispatchers, highlightRepository, postMapper);
  }
}
