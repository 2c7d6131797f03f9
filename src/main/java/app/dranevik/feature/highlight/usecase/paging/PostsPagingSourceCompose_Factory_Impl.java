/*
 * Adapts the delegate factory to the PostsPagingSourceCompose.Factory interface, so callers build
 * paging sources by passing only the per-call arguments. The static create wraps a single adapter
 * in a Provider that returns that same instance every time.
 */
package app.dranevik.feature.highlight.usecase.paging;

import app.dranevik.feature.highlight.model.HighlightType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PostsPagingSourceCompose_Factory_Impl implements PostsPagingSourceCompose.Factory {
  private final PostsPagingSourceCompose_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains the adapter through the static create.
   */
  PostsPagingSourceCompose_Factory_Impl(PostsPagingSourceCompose_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostsPagingSourceCompose create(String highlightId, HighlightType filter,
      long accountId) {
    return delegateFactory.get(highlightId, filter, accountId);
  }

  public static Provider<PostsPagingSourceCompose.Factory> create(
      PostsPagingSourceCompose_Factory delegateFactory) {
    return InstanceFactory.create(new PostsPagingSourceCompose_Factory_Impl(delegateFactory));
  }
}
