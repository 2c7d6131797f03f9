/*
 * Tells Hilt which implementation to supply for each post use-case interface in the ViewModel
 * component. Every method is an abstract @Binds declaration: a request for a PostUseCases
 * interface, such as EditComment, yields the matching Impl class, which Hilt builds through that
 * class's own @Inject constructor. Because the module is installed in ViewModelComponent, these
 * bindings are available only from that component, unlike the comment report binding kept in the
 * singleton module. Each interface must be bound once; a second binding for the same interface
 * fails the dependency graph at build time.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.feature.post.usecase.PostUseCases
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal interface HiltBinder_ViewModelComponentModule {
  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_CreateReactionForCommentReplyUseCaseImpl(binding:
      CreateReactionForCommentReplyUseCaseImpl): PostUseCases.CreateReactionCommentReply

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_CreateReactionForCommentUseCaseImpl(binding:
      CreateReactionForCommentUseCaseImpl): PostUseCases.CreateReactionComment

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_CreateReplyForCommentUseCaseImpl(binding:
      CreateReplyForCommentUseCaseImpl): PostUseCases.CreateReplyComment

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_DeleteCommentReplyUseCaseImpl(binding:
      DeleteCommentReplyUseCaseImpl): PostUseCases.DeleteCommentReply

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_DeleteCommentUseCaseImpl(binding:
      DeleteCommentUseCaseImpl): PostUseCases.DeleteComment

  /**
   * EditCommentUseCaseImpl and EditReplyUseCaseImpl are the classes defined above; their
   * constructor dependencies (dispatchers, response handler, comment repository) must be bound
   * somewhere visible from this component.
   */
  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_EditCommentUseCaseImpl(binding: EditCommentUseCaseImpl):
      PostUseCases.EditComment

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_EditReplyUseCaseImpl(binding: EditReplyUseCaseImpl):
      PostUseCases.EditReply

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_LoadCommentRepliesUseCaseImpl(binding:
      LoadCommentRepliesUseCaseImpl): PostUseCases.LoadCommentReplies

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_PostCommentReactionUseCaseUsersImpl(binding:
      PostCommentReactionUseCaseUsersImpl): PostUseCases.CommentReactionUsers

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_PostCreateCommentUseCaseImpl(binding:
      PostCreateCommentUseCaseImpl): PostUseCases.CreateComment

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_PostCreateUseCaseImpl(binding: PostCreateUseCaseImpl):
      PostUseCases.Create

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_PostDeleteUseCaseImpl(binding: PostDeleteUseCaseImpl):
      PostUseCases.Delete

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_PostEditUseCaseImpl(binding: PostEditUseCaseImpl):
      PostUseCases.Edit

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_PostLikeUseCaseImpl(binding: PostLikeUseCaseImpl):
      PostUseCases.Like

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_PostLikedUsersUseCaseImpl(binding:
      PostLikedUsersUseCaseImpl): PostUseCases.LikedUsers

  /**
   * Limit, like the other post bindings, is exposed only as its interface type, so callers never
   * depend on the Impl class.
   */
  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_PostLimitUseCaseImpl(binding: PostLimitUseCaseImpl):
      PostUseCases.Limit

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_PostLoadDetailsUseCaseImpl(binding:
      PostLoadDetailsUseCaseImpl): PostUseCases.LoadDetails

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_PostPinUseCaseImpl(binding: PostPinUseCaseImpl):
      PostUseCases.Pin

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_PostRepostUseCaseImpl(binding: PostRepostUseCaseImpl):
      PostUseCases.Repost

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_PostSaveUseCaseImpl(binding: PostSaveUseCaseImpl):
      PostUseCases.Save

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_PostShareUseCaseImpl(binding: PostShareUseCaseImpl):
      PostUseCases.Share

  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_PostUndoRepostUseCaseImpl(binding:
      PostUndoRepostUseCaseImpl): PostUseCases.UndoRepost

  /**
   * ReportPost covers posts; reporting comments is bound separately in the singleton module
   * through CommentUseCase.Report.
   */
  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_ReportPostUseCaseImpl(binding: ReportPostUseCaseImpl):
      PostUseCases.ReportPost
}
