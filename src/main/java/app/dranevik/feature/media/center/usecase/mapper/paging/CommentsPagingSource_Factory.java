/*
 * Builds CommentsPagingSource objects from a post id and post user id supplied at call time, plus
 * a comments use case obtained from a Provider.
 */
package app.dranevik.feature.media.center.usecase.mapper.paging;

import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase;

import javax.inject.Provider;

public final class CommentsPagingSource_Factory {
  private final Provider<MediaCenterUseCase.ViewComments> commentsUseCaseProvider;

  public CommentsPagingSource_Factory(Provider<MediaCenterUseCase.ViewComments> commentsUseCaseProvider) {
    this.commentsUseCaseProvider = commentsUseCaseProvider;
  }

  public CommentsPagingSource get(String postId, String postUserId) {
    // Both ids are Strings and pass through in the order postId, postUserId, so swapping them
    // would still compile. The provider is asked once per call.
    return newInstance(postId, postUserId, commentsUseCaseProvider.get());
  }

  public static CommentsPagingSource_Factory create(
      Provider<MediaCenterUseCase.ViewComments> commentsUseCaseProvider) {
    return new CommentsPagingSource_Factory(commentsUseCaseProvider);
  }

  public static CommentsPagingSource newInstance(String postId, String postUserId,
      MediaCenterUseCase.ViewComments commentsUseCase) {
    return new CommentsPagingSource(postId, postUserId, commentsUseCase);
  }
}
