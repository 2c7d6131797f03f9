/*
 * Builds PostsPagingSourceCompose objects that combine per-call arguments (highlight id, filter,
 * account id) with injected services. The dispatchers, highlight repository and post mapper come
 * from providers held since construction. The caller supplies the per-call values through get.
 * Both paths end in newInstance, which forwards all six values to the constructor. The class does
 * not implement Factory because its get takes arguments.
 */
package app.dranevik.feature.highlight.usecase.paging;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.activity.wall.usecase.mapper.PostMapper;
import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository;
import app.dranevik.feature.highlight.model.HighlightType;

import javax.inject.Provider;

public final class PostsPagingSourceCompose_Factory {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<HighlightRemoteRepository> highlightRepositoryProvider;

  private final Provider<PostMapper> postMapperProvider;

  public PostsPagingSourceCompose_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<HighlightRemoteRepository> highlightRepositoryProvider,
      Provider<PostMapper> postMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.highlightRepositoryProvider = highlightRepositoryProvider;
    this.postMapperProvider = postMapperProvider;
  }

  /**
   * Nothing is cached: every call queries all three providers, so each paging source receives
   * whatever instances the providers return at that moment.
   */
  public PostsPagingSourceCompose get(String highlightId, HighlightType filter, long accountId) {
    return newInstance(highlightId, filter, accountId, dispatchersProvider.get(), highlightRepositoryProvider.get(), postMapperProvider.get());
  }

  public static PostsPagingSourceCompose_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<HighlightRemoteRepository> highlightRepositoryProvider,
      Provider<PostMapper> postMapperProvider) {
    return new PostsPagingSourceCompose_Factory(dispatchersProvider, highlightRepositoryProvider, postMapperProvider);
  }

  /**
   * The constructor takes the per-call values first and the services after them; this order must
   * match the constructor's parameter list.
   */
  public static PostsPagingSourceCompose newInstance(String highlightId,
      HighlightType filter, long accountId, CoroutineDispatchers dispatchers,
      HighlightRemoteRepository highlightRepository, PostMapper postMapper) {
    return new PostsPagingSourceCompose(highlightId, filter, accountId, dispatchers, highlightRepository, postMapper);
  }
}
