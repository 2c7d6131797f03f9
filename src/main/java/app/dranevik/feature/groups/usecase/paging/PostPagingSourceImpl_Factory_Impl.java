/*
 * Adapts PostPagingSourceImpl_Factory to PostPagingSourceImpl.Factory, so that create(groupId)
 * forwards to its get(groupId).
 */
package app.dranevik.feature.groups.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PostPagingSourceImpl_Factory_Impl implements PostPagingSourceImpl.Factory {
  private final PostPagingSourceImpl_Factory delegateFactory;

  PostPagingSourceImpl_Factory_Impl(PostPagingSourceImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostPagingSourceImpl create(long groupId) {
    return delegateFactory.get(groupId);
  }

  /**
   * The static create wraps a single adapter in an InstanceFactory, so every get() on the returned
   * Provider yields that same adapter object.
   */
  public static Provider<PostPagingSourceImpl.Factory> create(
      PostPagingSourceImpl_Factory delegateFactory) {
    return InstanceFactory.create(new PostPagingSourceImpl_Factory_Impl(delegateFactory));
  }
}
