/*
 * Declares Dagger bindings that tie concrete classes to the abstract types their consumers inject.
 * All but the last entry bind a mapper class to a SingleMapper with specific input and output
 * types, and those full generic types, including any List wrapper, form the key a consumer must
 * request. The last entry binds ExternalMediaKeyUseCaseImpl to ExternalMediaKeyUseCase. The
 * methods have no bodies and are never called. Dagger reads their signatures at compile time,
 * checks that each parameter type is a subtype of its return type, and rejects two entries with
 * the same return type in one component.
 */
package app.dranevik.feature.media.center.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.AudioVideoLinkPostCompletionPayload
import app.dranevik.feature.media.center.api.network.response.BlogPostCompletionPayload
import app.dranevik.feature.media.center.api.network.response.ChannelComment
import app.dranevik.feature.media.center.api.network.response.ChannelPostDetailPayload
import app.dranevik.feature.media.center.api.network.response.ChannelViewDetailPayload
import app.dranevik.feature.media.center.api.network.response.CommentsResponse
import app.dranevik.feature.media.center.api.network.response.DashBoardChannelPayload
import app.dranevik.feature.media.center.api.network.response.DeleteComment
import app.dranevik.feature.media.center.api.network.response.DeleteCommentPayload
import app.dranevik.feature.media.center.api.network.response.DeleteReplyComment
import app.dranevik.feature.media.center.api.network.response.DeleteReplyCommentPayload
import app.dranevik.feature.media.center.api.network.response.EditComment
import app.dranevik.feature.media.center.api.network.response.EditCommentPayload
import app.dranevik.feature.media.center.api.network.response.EditReplyComment
import app.dranevik.feature.media.center.api.network.response.EditReplyCommentPayload
import app.dranevik.feature.media.center.api.network.response.HashTagSearchPayload
import app.dranevik.feature.media.center.api.network.response.ReplyComment
import app.dranevik.feature.media.center.api.network.response.ReplyCommentPayload
import app.dranevik.feature.media.center.api.network.response.SearchMediaResponse
import app.dranevik.feature.media.center.api.network.response.UserMediaResponse
import app.dranevik.feature.media.center.api.network.response.ViewLibrariesEventResponse
import app.dranevik.feature.media.center.api.network.response.socket.MediaDashboard
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.DeleteCommentUi
import app.dranevik.feature.media.center.model.media.DeleteReplyCommentUi
import app.dranevik.feature.media.center.model.media.EditCommentUi
import app.dranevik.feature.media.center.model.media.EditReplyCommentUi
import app.dranevik.feature.media.center.model.media.MediaDashboardUi
import app.dranevik.feature.media.center.model.media.ReplyCommentUi
import app.dranevik.feature.media.center.model.media.model.BlogPostCompletionUi
import app.dranevik.feature.media.center.model.media.model.ChannelCommentsUi
import app.dranevik.feature.media.center.model.media.model.ChannelMediaUi
import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi
import app.dranevik.feature.media.center.model.media.model.DeleteCommentsUi
import app.dranevik.feature.media.center.model.media.model.DeleteReplyCommentsUi
import app.dranevik.feature.media.center.model.media.model.EditCommentsUi
import app.dranevik.feature.media.center.model.media.model.EditReplyCommentsUi
import app.dranevik.feature.media.center.model.media.model.GlobalSearchUi
import app.dranevik.feature.media.center.model.media.model.HashTagSearchUi
import app.dranevik.feature.media.center.model.media.model.MediaCompletionUi
import app.dranevik.feature.media.center.model.media.model.ReplyCommentsUi
import app.dranevik.feature.media.center.model.media.model.UserMediaUi
import app.dranevik.feature.media.center.model.media.model.ViewCommentUi
import app.dranevik.feature.media.center.model.media.model.ViewLibraryUi
import app.dranevik.feature.media.center.usecase.mapper.impl.ExternalMediaKeyUseCaseImpl
import app.dranevik.feature.media.center.usecase.mapper.mapper.BlogPostCompletionResponseMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.ChannelCommentMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.ChannelMediaResponseMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.ChannelPostDetailResponseMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.CommentsResponseMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.DashboardChannelMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.DeleteCommentMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.DeleteCommentResponseMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.DeleteReplyCommentMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.DeleteReplyCommentResponseMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.EditCommentMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.EditCommentResponseMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.EditReplyCommentMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.EditReplyCommentResponseMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.GlobalSearchResponseMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.HashTagSearchResponseMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.MediaCenterFilterResponseMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.MediaCompletionResponseMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.ReplayCommentMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.ReplyCommentResponseMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.UserMediaResponseMapper
import app.dranevik.feature.media.center.usecase.mapper.mapper.ViewLibraryResponseMapper

import dagger.Binds
import dagger.Module

@Module
interface HiltBinder_SingletonComponentModule {
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_DashboardChannelMapper(
      binding: DashboardChannelMapper): SingleMapper<DashBoardChannelPayload, DashBoardChannelUi>

  /**
   * The input is AudioVideoLinkPostCompletionPayload, so this key differs from the blog post
   * completion mapper below, although both produce completion UI models.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_MediaCompletionResponseMapper(
      binding: MediaCompletionResponseMapper): SingleMapper<AudioVideoLinkPostCompletionPayload, MediaCompletionUi>

  /**
   * Dagger matches the exact type arguments, so a request for
   * SingleMapper<BlogPostCompletionPayload, MediaCompletionUi> would find no binding in this
   * module.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_BlogPostCompletionResponseMapper(
      binding: BlogPostCompletionResponseMapper): SingleMapper<BlogPostCompletionPayload, BlogPostCompletionUi>

  /**
   * Maps a whole CommentsResponse to ChannelCommentsUi. The per-comment key,
   * SingleMapper<ChannelComment, ViewCommentUi>, is a separate entry further down.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_CommentsResponseMapper(
      binding: CommentsResponseMapper): SingleMapper<CommentsResponse, ChannelCommentsUi>

  /**
   * This is the payload-level edit mapper. EditCommentMapper below binds a different key,
   * SingleMapper<EditComment, EditCommentUi>, so a class can inject both side by side.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_EditCommentResponseMapper(
      binding: EditCommentResponseMapper): SingleMapper<EditCommentPayload, EditCommentsUi>

  /**
   * Pairs with EditReplyCommentMapper further down in the same way, with the payload wrapper here
   * and the EditReplyComment item there.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_EditReplyCommentResponseMapper(
      binding: EditReplyCommentResponseMapper): SingleMapper<EditReplyCommentPayload, EditReplyCommentsUi>

  /**
   * This is the payload-level delete mapper. Its item-level counterpart, DeleteCommentMapper, is
   * bound under SingleMapper<DeleteComment, DeleteCommentUi>.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_DeleteCommentResponseMapper(
      binding: DeleteCommentResponseMapper): SingleMapper<DeleteCommentPayload, DeleteCommentsUi>

  /**
   * Payload-level counterpart of DeleteReplyCommentMapper. The two keys differ in both type
   * arguments.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_DeleteReplyCommentResponseMapper(
      binding: DeleteReplyCommentResponseMapper): SingleMapper<DeleteReplyCommentPayload, DeleteReplyCommentsUi>

  /**
   * The item-level key for replies, SingleMapper<ReplyComment, ReplyCommentUi>, is bound to
   * ReplayCommentMapper near the end of this module.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_ReplyCommentResponseMapper(
      binding: ReplyCommentResponseMapper): SingleMapper<ReplyCommentPayload, ReplyCommentsUi>

  /**
   * Consumers obtain this mapper by requesting SingleMapper<ChannelViewDetailPayload,
   * ChannelMediaUi>. The class name never appears at injection sites.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_ChannelMediaResponseMapper(
      binding: ChannelMediaResponseMapper): SingleMapper<ChannelViewDetailPayload, ChannelMediaUi>

  /**
   * Both type arguments are Lists, so one call converts a whole result list. A request for
   * SingleMapper<HashTagSearchPayload, HashTagSearchUi> would not match this entry.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_HashTagSearchResponseMapper(
      binding: HashTagSearchResponseMapper): SingleMapper<List<HashTagSearchPayload>, List<HashTagSearchUi>>

  /**
   * One SearchMediaResponse maps to one GlobalSearchUi, with no List wrapper on either side.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_GlobalSearchResponseMapper(
      binding: GlobalSearchResponseMapper): SingleMapper<SearchMediaResponse, GlobalSearchUi>

  /**
   * A list-to-list key over MediaDashboard from the response.socket package. This is the only
   * input type here taken from that package.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_MediaCenterFilterResponseMapper(
      binding: MediaCenterFilterResponseMapper): SingleMapper<List<MediaDashboard>, List<MediaDashboardUi>>

  /**
   * Takes one response and returns a List<ViewLibraryUi>, the same type that the
   * ViewLibraryRequest overload of LibrariesUseCase returns.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_ViewLibraryResponseMapper(
      binding: ViewLibraryResponseMapper): SingleMapper<ViewLibrariesEventResponse, List<ViewLibraryUi>>

  /**
   * One UserMediaResponse maps to one UserMediaUi.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_UserMediaResponseMapper(
      binding: UserMediaResponseMapper): SingleMapper<UserMediaResponse, UserMediaUi>

  /**
   * This is the item-level delete mapper. Its input is DeleteComment, not the DeleteCommentPayload
   * used by DeleteCommentResponseMapper.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_DeleteCommentMapper(
      binding: DeleteCommentMapper): SingleMapper<DeleteComment, DeleteCommentUi>

  /**
   * Item-level counterpart of DeleteReplyCommentResponseMapper, keyed on DeleteReplyComment.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_DeleteReplyCommentMapper(
      binding: DeleteReplyCommentMapper): SingleMapper<DeleteReplyComment, DeleteReplyCommentUi>

  /**
   * Item-level counterpart of EditCommentResponseMapper, keyed on EditComment.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_EditCommentMapper(
      binding: EditCommentMapper): SingleMapper<EditComment, EditCommentUi>

  /**
   * Item-level counterpart of EditReplyCommentResponseMapper, keyed on EditReplyComment.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_EditReplyCommentMapper(
      binding: EditReplyCommentMapper): SingleMapper<EditReplyComment, EditReplyCommentUi>

  /**
   * Per-comment mapper from ChannelComment to ViewCommentUi. It is distinct from the
   * CommentsResponse-level key above.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_ChannelCommentMapper(
      binding: ChannelCommentMapper): SingleMapper<ChannelComment, ViewCommentUi>

  /**
   * Requests for SingleMapper<ReplyComment, ReplyCommentUi> receive ReplayCommentMapper.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_ReplayCommentMapper(
      binding: ReplayCommentMapper): SingleMapper<ReplyComment, ReplyCommentUi>

  /**
   * The reverse shape of ViewLibraryResponseMapper: a List of ChannelPostDetailPayload goes in and
   * a single non-null ContentUi comes out.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_mapper_ChannelPostDetailResponseMapper(
      binding: ChannelPostDetailResponseMapper): SingleMapper<List<ChannelPostDetailPayload>, ContentUi>

  /**
   * This is the only use-case binding in this module. The other use-case implementations are bound
   * in HiltBinder_ViewModelComponentModule.
   */
  @Binds
  fun bind_app_dranevik_feature_media_center_usecase_mapper_impl_ExternalMediaKeyUseCaseImpl(
      binding: ExternalMediaKeyUseCaseImpl): ExternalMediaKeyUseCase
}
