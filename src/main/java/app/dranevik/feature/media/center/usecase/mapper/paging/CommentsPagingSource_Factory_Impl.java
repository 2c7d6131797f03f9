/*
 * Exposes CommentsPagingSource_Factory through the CommentsPagingSource.Factory interface by
 * forwarding create to get with the same two strings in the same order.
 */
package app.dranevik.feature.media.center.usecase.mapper.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CommentsPagingSource_Factory_Impl implements CommentsPagingSource.Factory {
  private final CommentsPagingSource_Factory delegateFactory;

  CommentsPagingSource_Factory_Impl(CommentsPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommentsPagingSource create(String postId, String postUserId) {
    return delegateFactory.get(postId, postUserId);
  }

  public static Provider<CommentsPagingSource.Factory> create(
      CommentsPagingSource_Factory delegateFactory) {
    // The Provider built by InstanceFactory returns this single adapter on every get.
    return InstanceFactory.create(new CommentsPagingSource_Factory_Impl(delegateFactory));
  }
}
