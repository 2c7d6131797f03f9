/*
 * Declares the suspend network calls for a media center feature: posting, editing and deleting
 * comments and replies, loading dashboards, channels, posts and upcoming events, recording media
 * completion, managing libraries and likes, and running global and hashtag searches. Most calls
 * return an EventResponse around a typed payload. The request-object library and like calls after
 * addLibrary return their response types bare, and loadChannelSetting uses
 * EventMediaCenterResponse instead. Calls are split between flat id/paging arguments and request
 * objects, so callers must match whichever form each method takes.
 */
package app.dranevik.feature.media.center.api.datasource.remote

import app.dranevik.feature.media.center.api.network.request.AddLibraryRequest
import app.dranevik.feature.media.center.api.network.request.AddMediaPostLikeRequest
import app.dranevik.feature.media.center.api.network.request.ChannelLikesCommentsRequest
import app.dranevik.feature.media.center.api.network.request.DeleteLibraryRequest
import app.dranevik.feature.media.center.api.network.request.UpComingEventsRequest
import app.dranevik.feature.media.center.api.network.request.ViewLibraryRequest
import app.dranevik.feature.media.center.api.network.request.ViewMediaPostLikesRequest
import app.dranevik.feature.media.center.api.network.response.AddLibraryPayload
import app.dranevik.feature.media.center.api.network.response.AddMediaPostLikeResponse
import app.dranevik.feature.media.center.api.network.response.AudioVideoLinkPostCompletionPayload
import app.dranevik.feature.media.center.api.network.response.BlogPostCompletionPayload
import app.dranevik.feature.media.center.api.network.response.ChannelLikesCommentsResponse
import app.dranevik.feature.media.center.api.network.response.ChannelPostDetailPayload
import app.dranevik.feature.media.center.api.network.response.ChannelSettingResponse
import app.dranevik.feature.media.center.api.network.response.ChannelViewDetailPayload
import app.dranevik.feature.media.center.api.network.response.CommentsResponse
import app.dranevik.feature.media.center.api.network.response.DashBoardChannelPayload
import app.dranevik.feature.media.center.api.network.response.DeleteCommentPayload
import app.dranevik.feature.media.center.api.network.response.DeleteLibraryPayload
import app.dranevik.feature.media.center.api.network.response.DeleteReplyCommentPayload
import app.dranevik.feature.media.center.api.network.response.EditCommentPayload
import app.dranevik.feature.media.center.api.network.response.EditReplyCommentPayload
import app.dranevik.feature.media.center.api.network.response.HashTagSearchPayload
import app.dranevik.feature.media.center.api.network.response.ReplyCommentPayload
import app.dranevik.feature.media.center.api.network.response.SearchMediaResponse
import app.dranevik.feature.media.center.api.network.response.UpComingEventsPayload
import app.dranevik.feature.media.center.api.network.response.ViewLibrariesEventResponse
import app.dranevik.feature.media.center.api.network.response.ViewMediaPostLikesResponse
import app.dranevik.network.EventMediaCenterResponse
import app.dranevik.network.EventResponse

/**
 * Every member is suspend, so implementations can only be called from a coroutine or another
 * suspend function.
 */
interface MediaCenterRemoteRepository {

    suspend fun addComment(
        accountId: Long,
        channelId: String,
        commentText: String
    ): EventResponse<CommentsResponse>

    suspend fun replyComment(
        accountId: Long,
        channelId: String,
        commentText: String,
        commentId: String
    ): EventResponse<ReplyCommentPayload>

    /**
     * Here accountId comes before appId, while editReplyComment takes appId first; both are Long,
     * so swapped positional arguments still compile, and named arguments avoid that.
     */
    suspend fun editComment(
        accountId: Long, appId: Long, postId: String, commentId: String, commentText: String
    ): EventResponse<EditCommentPayload>

    /**
     * The replyTo id is passed separately from commentId and postId, so a reply edit needs all
     * three ids plus the new text.
     */
    suspend fun editReplyComment(
        appId: Long,
        accountId: Long,
        replyTo: String,
        commentText: String,
        commentId: String, postId: String
    ): EventResponse<EditReplyCommentPayload>

    /**
     * Argument order follows editComment (accountId, appId), while deleteReplyComment follows
     * editReplyComment (appId, accountId).
     */
    suspend fun deleteComment(
        accountId: Long, appId: Long, postId: String, commentId: String
    ): EventResponse<DeleteCommentPayload>


    suspend fun deleteReplyComment(
        appId: Long,
        accountId: Long,
        replyTo: String,
        commentId: String,
        postId: String
    ): EventResponse<DeleteReplyCommentPayload>

    /**
     * Takes no arguments and returns Unit, so callers receive no payload or error wrapper from
     * this call.
     */
    suspend fun loadMediaChannelDetail()

    suspend fun loadUpComingEvents(
        request: UpComingEventsRequest
    ): EventResponse<List<UpComingEventsPayload>>

    /**
     * All three ids are Long, so positional mix-ups are not caught by the compiler; the result
     * wraps a plain String.
     */
    suspend fun externalKey(categoryId: Long, contentId: Long, tapSessionId: Long): EventResponse<String>
    suspend fun loadDashBoardChannels(
        accountId: Long, appId: Long, filterId: String, limit: Int, page: Int
    ): EventResponse<List<DashBoardChannelPayload>>

    /**
     * Has the same parameters and return type as loadDashBoardChannels, so callers choose between
     * them by method name alone.
     */
    suspend fun loadSeeAllDashBoardChannels(
        accountId: Long,
        appId: Long,
        filterId: String,
        limit: Int,
        page: Int
    ): EventResponse<List<DashBoardChannelPayload>>

    suspend fun loadChannelPostDetail(
        contentId: String,
        appId: Long,
        accountId: Long
    ): EventResponse<List<ChannelPostDetailPayload>>

    suspend fun mediaCompletion(
        accountId: Long,
        appId: Long,
        channelId: String,
        contentId: String,
        mediaType: String
    ): EventResponse<AudioVideoLinkPostCompletionPayload>

    suspend fun loadUserMedia(
        accountId: Long,
        appId: Long,
        channelId: String,
        contentId: String,
        channelMediaId: String
    ): EventResponse<BlogPostCompletionPayload>

    /**
     * Returns EventMediaCenterResponse rather than EventResponse, so callers need separate
     * handling for this wrapper.
     */
    suspend fun loadChannelSetting(
        channelId: String, limit: Int, page: Int
    ): EventMediaCenterResponse<List<ChannelSettingResponse>>

    suspend fun addLibrary(request: AddLibraryRequest): EventResponse<List<AddLibraryPayload>>

    /**
     * From here to likeComments the results are returned without an EventResponse wrapper, unlike
     * addLibrary just above.
     */
    suspend fun getLibrary(request: ViewLibraryRequest): ViewLibrariesEventResponse

    suspend fun deleteLibrary(request: DeleteLibraryRequest): DeleteLibraryPayload

    suspend fun addMediaPostLike(request: AddMediaPostLikeRequest): AddMediaPostLikeResponse

    suspend fun viewMediaPostLike(request: ViewMediaPostLikesRequest): ViewMediaPostLikesResponse

    suspend fun likeComments(request: ChannelLikesCommentsRequest): ChannelLikesCommentsResponse

    /**
     * Pages by a fetch size and a page-state string rather than the limit/page pair used by the
     * channel loaders.
     */
    suspend fun viewComment(
        channelId: String,
        fetchSize: Int,
        pageState: String
    ): EventResponse<CommentsResponse>

    /**
     * keyword and searchValue default to null, so callers may omit either or both; paging uses
     * limit and offset here.
     */
    suspend fun loadGlobalSearch(
        accountId: Long,
        appId: Long,
        limit: Int,
        offset: Int,
        keyword: String? = null,
        searchValue: String? = null
    ): EventResponse<SearchMediaResponse>
    suspend fun loadChannelViewDetail(
        accountId: Long, appId: Long, channelId: String, limit: Int, page: Int
    ): EventResponse<ChannelViewDetailPayload>

    suspend fun loadChannelDetailById(
        channelId: String, accountId: Long, appId: Long
    ): EventResponse<List<DashBoardChannelPayload>>

    /**
     * Shares its parameters and its ChannelViewDetailPayload result with loadChannelViewDetail.
     */
    suspend fun loadChannelPostSeeAll(
        accountId: Long, appId: Long, channelId: String, limit: Int, page: Int
    ): EventResponse<ChannelViewDetailPayload>

    /**
     * Unlike loadGlobalSearch, both searchValue and keyword are required and non-null here, and
     * accountId comes last after the paging values.
     */
    suspend fun hashTagSearch(
        appId: Long,
        searchValue: String,
        limit: Int,
        page: Int,
        keyword: String,
        accountId: Long
    ): EventResponse<List<HashTagSearchPayload>>

}
