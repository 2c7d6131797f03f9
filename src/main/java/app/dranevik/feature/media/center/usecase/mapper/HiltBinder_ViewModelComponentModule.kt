/*
 * Declares Dagger bindings from each media center use-case implementation to the interface its
 * consumers request. Most keys are nested interfaces of MediaCenterUseCase. LibrariesUseCase,
 * AddMediaPostLikeUseCase, ViewMediaPostLikeUseCase and ChannelLikesCommentsUseCase are top-level
 * interfaces. As in the singleton module, these methods are signatures only. Dagger checks at
 * compile time that each implementation is a subtype of its interface and that no interface is
 * bound twice in one component.
 */
package app.dranevik.feature.media.center.usecase.mapper

import app.dranevik.feature.media.center.usecase.mapper.impl.AddCommentUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.AddMediaPostLikeUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.BlogPostCompletionUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.ChannelDetailByIdUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.ChannelLikesCommentsUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.ChannelMediaUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.ChannelPostDetailUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.ChannelPostSeeAllUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.ChannelSettingUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.DashBoardChannelsUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.DeleteCommentUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.DeleteReplyCommentUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.EditCommentUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.EditReplyCommentUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.GlobalSearchUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.HashTagSearchUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.LibrariesUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.MediaCompletionUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.ReplyCommentUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.SellAllDashBoardChannelsUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.ViewCommentUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.impl.ViewMediaPostLikeUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface HiltBinder_ViewModelComponentModule {
  /**
   * Requests for MediaCenterUseCase.SeeAllDashBoardChannels receive
   * SellAllDashBoardChannelsUseCaseImpl. The implementation class is never named at injection
   * sites.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_SellAllDashBoardChannelsUseCaseImpl(
      binding: SellAllDashBoardChannelsUseCaseImpl): MediaCenterUseCase.SeeAllDashBoardChannels

  /**
   * DashBoardChannels and SeeAllDashBoardChannels are separate keys, so either binding can be
   * changed without affecting the other.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_DashBoardChannelsUseCaseImpl(
      binding: DashBoardChannelsUseCaseImpl): MediaCenterUseCase.DashBoardChannels

  /**
   * MediaCompletion and BlogPostCompletion, below, are separate keys with separate
   * implementations.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_MediaCompletionUseCaseImpl(
      binding: MediaCompletionUseCaseImpl): MediaCenterUseCase.MediaCompletion

  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_BlogPostCompletionUseCaseImpl(
      binding: BlogPostCompletionUseCaseImpl): MediaCenterUseCase.BlogPostCompletion

  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_ChannelMediaUseCaseImpl(
      binding: ChannelMediaUseCaseImpl): MediaCenterUseCase.ChannelMedia

  /**
   * The key is MediaCenterUseCase.PostSeeAll, which differs from the implementation's class name.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_ChannelPostSeeAllUseCaseImpl(
      binding: ChannelPostSeeAllUseCaseImpl): MediaCenterUseCase.PostSeeAll

  /**
   * Each comment operation (view, add, edit, delete, and the reply variants) has its own
   * interface, so a consumer injects only the operations it calls.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_ViewCommentUseCaseImpl(
      binding: ViewCommentUseCaseImpl): MediaCenterUseCase.ViewComments

  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_AddCommentUseCaseImpl(
      binding: AddCommentUseCaseImpl): MediaCenterUseCase.AddComments

  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_EditCommentUseCaseImpl(
      binding: EditCommentUseCaseImpl): MediaCenterUseCase.EditComment

  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_DeleteCommentUseCaseImpl(
      binding: DeleteCommentUseCaseImpl): MediaCenterUseCase.DeleteComment

  /**
   * The key is MediaCenterUseCase.ReplayComments, which is the type injection sites must request.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_ReplyCommentUseCaseImpl(
      binding: ReplyCommentUseCaseImpl): MediaCenterUseCase.ReplayComments

  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_EditReplyCommentUseCaseImpl(
      binding: EditReplyCommentUseCaseImpl): MediaCenterUseCase.EditReplyComment

  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_DeleteReplyCommentUseCaseImpl(
      binding: DeleteReplyCommentUseCaseImpl): MediaCenterUseCase.DeleteReplyComment

  /**
   * HashTagSearch and GlobalSearch, below, are separate keys.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_HashTagSearchUseCaseImpl(
      binding: HashTagSearchUseCaseImpl): MediaCenterUseCase.HashTagSearch

  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_GlobalSearchUseCaseImpl(
      binding: GlobalSearchUseCaseImpl): MediaCenterUseCase.GlobalSearch

  /**
   * One top-level key covers both invoke overloads, so LibrariesUseCaseImpl supplies the delete
   * and view operations together.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_LibrariesUseCaseImpl(
      binding: LibrariesUseCaseImpl): LibrariesUseCase

  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_ChannelSettingUseCaseImpl(
      binding: ChannelSettingUseCaseImpl): MediaCenterUseCase.ChannelSetting

  /**
   * ChannelDetailById and ChannelPostDetailById, below, are separate keys with separate
   * implementations.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_ChannelDetailByIdUseCaseImpl(
      binding: ChannelDetailByIdUseCaseImpl): MediaCenterUseCase.ChannelDetailById

  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_ChannelPostDetailUseCaseImpl(
      binding: ChannelPostDetailUseCaseImpl): MediaCenterUseCase.ChannelPostDetailById

  /**
   * This is a top-level interface, not a MediaCenterUseCase member, so consumers request
   * AddMediaPostLikeUseCase directly.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_AddMediaPostLikeUseCaseImpl(
      binding: AddMediaPostLikeUseCaseImpl): AddMediaPostLikeUseCase

  /**
   * ViewMediaPostLikeUseCase is also a top-level key, requested directly rather than through
   * MediaCenterUseCase.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_ViewMediaPostLikeUseCaseImpl(
      binding: ViewMediaPostLikeUseCaseImpl): ViewMediaPostLikeUseCase

  /**
   * ChannelLikesCommentsUseCase is the last top-level key, and its only implementation is
   * ChannelLikesCommentsUseCaseImpl.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_ChannelLikesCommentsUseCaseImpl(
      binding: ChannelLikesCommentsUseCaseImpl): ChannelLikesCommentsUseCase
}
