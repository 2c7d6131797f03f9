/*
 * Implements the media-center remote repository by turning each call into a request object,
 * sending it through MediaCenterAPI, and suspending until a reply flow yields its first value.
 * Nearly every method does this in two steps: it calls the request-taking overload of an API
 * member, then collects that member's no-argument overload with first(). getLibrary pairs
 * libraries with loadLibraries instead. externalKey sends from inside onStart, so the send becomes
 * part of collecting the reply flow. loadMediaChannelDetail alone goes through the white-label
 * socket API, using the app id from AppInfoSource, and awaits no reply.
 */
package app.dranevik.feature.media.center.impl.datasource.remote

import app.dranevik.core.AppInfoSource
import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.core.whitelabel.Settings
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.api.network.request.AddCommentRequest
import app.dranevik.feature.media.center.api.network.request.AddLibraryRequest
import app.dranevik.feature.media.center.api.network.request.AddMediaPostLikeRequest
import app.dranevik.feature.media.center.api.network.request.AudioVideoLinkPostCompletionRequest
import app.dranevik.feature.media.center.api.network.request.ChannelDetailByIdRequest
import app.dranevik.feature.media.center.api.network.request.ChannelLikesCommentsRequest
import app.dranevik.feature.media.center.api.network.request.ChannelPostDetailByIdRequest
import app.dranevik.feature.media.center.api.network.request.ChannelSettingRequest
import app.dranevik.feature.media.center.api.network.request.ChannelViewDetailRequest
import app.dranevik.feature.media.center.api.network.request.DashBoardChannelRequest
import app.dranevik.feature.media.center.api.network.request.DeleteCommentRequest
import app.dranevik.feature.media.center.api.network.request.DeleteLibraryRequest
import app.dranevik.feature.media.center.api.network.request.DeleteReplyCommentRequest
import app.dranevik.feature.media.center.api.network.request.EditCommentRequest
import app.dranevik.feature.media.center.api.network.request.EditReplyCommentRequest
import app.dranevik.feature.media.center.api.network.request.ExternalMediaKeyRequest
import app.dranevik.feature.media.center.api.network.request.GlobalSearchRequest
import app.dranevik.feature.media.center.api.network.request.HashTagSearchRequest
import app.dranevik.feature.media.center.api.network.request.PostCompletionRequest
import app.dranevik.feature.media.center.api.network.request.ReplyCommentRequest
import app.dranevik.feature.media.center.api.network.request.SeeAllDashBoardChannelRequest
import app.dranevik.feature.media.center.api.network.request.UpComingEventsRequest
import app.dranevik.feature.media.center.api.network.request.ViewCommentRequest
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
import app.dranevik.feature.media.center.impl.datasource.remote.api.MediaCenterAPI
import app.dranevik.feature.media.center.impl.datasource.remote.api.MediaCenterWhiteLabelSocketAPI
import app.dranevik.network.EventMediaCenterResponse
import app.dranevik.network.EventResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

/**
 * Built by constructor injection. Apart from the three collaborators it keeps no fields, so
 * concurrent calls share nothing here beyond what the API objects themselves hold.
 */
public class MediaCenterRemoteRepositoryImpl @Inject constructor(
    private val mediaCenterAPI: MediaCenterAPI,
    private val mediaCenterWhiteLabelSocketAPI: MediaCenterWhiteLabelSocketAPI,
    private val appInfoSource: AppInfoSource,
) : MediaCenterRemoteRepository {

    /**
     * Fetches one page of dashboard channels for a filter. The result is the first value of the
     * reply flow, wrapped in EventResponse.
     */
    override suspend fun loadDashBoardChannels(
        accountId: Long,
        appId: Long,
        filterId: String,
        limit: Int,
        page: Int,
    ): EventResponse<List<DashBoardChannelPayload>> {
        // The page argument goes into the request's offset field unchanged. For example, page = 2
        // and limit = 20 build a request with limit 20 and offset 2.
        val request =
            DashBoardChannelRequest(
                accountId = accountId,
                appId = appId,
                filterId = filterId,
                limit = limit,
                offset = page,
            )
        // The send comes before the reply flow is collected by first(). first() suspends until one
        // element arrives and then stops collecting. If the flow completes without emitting, it
        // throws NoSuchElementException, and that propagates to the caller.
        mediaCenterAPI.loadDashBoardChannels(request)
        return mediaCenterAPI.loadDashBoardChannels().first()
    }

    /**
     * Builds the same ChannelViewDetailRequest as loadChannelPostSeeAll. The two differ only in
     * the API member used, loadChannelDetails here, so the caller picks the endpoint by picking
     * the method.
     */
    override suspend fun loadChannelViewDetail(
        accountId: Long,
        appId: Long,
        channelId: String,
        limit: Int,
        page: Int,
    ): EventResponse<ChannelViewDetailPayload> {
        val request =
            ChannelViewDetailRequest(
                accountId = accountId,
                appId = appId,
                channelId = channelId,
                limit = limit,
                page = page,
            )
        // The request uses named arguments, so page maps to page here, unlike the dashboard
        // methods, which map page to offset.
        mediaCenterAPI.loadChannelDetails(request)
        return mediaCenterAPI.loadChannelDetails().first()
    }

    /**
     * Same request shape as loadChannelViewDetail, but sent and read through loadChannelAllPost.
     * The caller gets the same ChannelViewDetailPayload type.
     */
    override suspend fun loadChannelPostSeeAll(
        accountId: Long,
        appId: Long,
        channelId: String,
        limit: Int,
        page: Int,
    ): EventResponse<ChannelViewDetailPayload> {
        val request =
            ChannelViewDetailRequest(
                accountId = accountId,
                appId = appId,
                channelId = channelId,
                limit = limit,
                page = page,
            )
        // The request goes out before the reply flow is read. The reply is whatever
        // loadChannelAllPost() emits first.
        mediaCenterAPI.loadChannelAllPost(request)
        return mediaCenterAPI.loadChannelAllPost().first()
    }

    /**
     * Parameters arrive as contentId, appId, accountId, but the request is built positionally as
     * contentId, accountId, appId.
     */
    override suspend fun loadChannelPostDetail(
        contentId: String,
        appId: Long,
        accountId: Long,
    ): EventResponse<List<ChannelPostDetailPayload>> {
        // The arguments are positional, so their order must match the ChannelPostDetailByIdRequest
        // constructor. Swapping the two Long ids would still compile.
        val request =
            ChannelPostDetailByIdRequest(
                contentId,
                accountId,
                appId,
            )
        mediaCenterAPI.loadChannelPostDetails(request)
        return mediaCenterAPI.loadChannelPostDetails().first()
    }

    /**
     * Passes the caller-built request straight through. The reply type is a list of upcoming-event
     * payloads wrapped in EventResponse.
     */
    override suspend fun loadUpComingEvents(request: UpComingEventsRequest): EventResponse<List<UpComingEventsPayload>> {
        mediaCenterAPI.loadUpcomingEvents(request)
        return mediaCenterAPI.loadUpcomingEvents().first()
    }

    /**
     * Loads comments for a channel in pages of fetchSize. The pageState string is forwarded as
     * given, so a caller continues paging by passing back whatever state the previous reply
     * provides.
     */
    override suspend fun viewComment(
        channelId: String,
        fetchSize: Int,
        pageState: String,
    ): EventResponse<CommentsResponse> {
        val request =
            ViewCommentRequest(
                channelId = channelId,
                fetchSize = fetchSize,
                pageState = pageState,
            )
        mediaCenterAPI.viewComment(request)
        return mediaCenterAPI.viewComment().first()
    }

    /**
     * Posts a new comment. The reply has the same CommentsResponse type that viewComment returns.
     */
    override suspend fun addComment(
        accountId: Long,
        channelId: String,
        commentText: String,
    ): EventResponse<CommentsResponse> {
        val request =
            AddCommentRequest(
                accountId = accountId,
                channelId = channelId,
                commentText = commentText,
            )
        mediaCenterAPI.addComment(request)
        return mediaCenterAPI.addComment().first()
    }

    /**
     * Replies to an existing comment, identified by commentId, within the given channel. The reply
     * arrives as a ReplyCommentPayload.
     */
    override suspend fun replyComment(
        accountId: Long,
        channelId: String,
        commentText: String,
        commentId: String,
    ): EventResponse<ReplyCommentPayload> {
        val request =
            ReplyCommentRequest(
                accountId = accountId,
                channelId = channelId,
                commentText = commentText,
                commentId = commentId,
            )
        mediaCenterAPI.replyComment(request)
        return mediaCenterAPI.replyComment().first()
    }

    /**
     * Unlike most methods, this returns ChannelLikesCommentsResponse directly rather than wrapped
     * in EventResponse.
     */
    override suspend fun likeComments(request: ChannelLikesCommentsRequest): ChannelLikesCommentsResponse {
        mediaCenterAPI.channelLikesComments(request)
        return mediaCenterAPI.channelLikesComments().first()
    }

    /**
     * Forwards the caller's request unchanged and returns the first list of AddLibraryPayload
     * emitted.
     */
    override suspend fun addLibrary(request: AddLibraryRequest): EventResponse<List<AddLibraryPayload>> {
        mediaCenterAPI.addLibrary(request)
        return mediaCenterAPI.addLibrary().first()
    }

    /**
     * This is the one pairing where the send and the read use differently named API members:
     * libraries(request) sends, and loadLibraries() supplies the reply.
     */
    override suspend fun getLibrary(request: ViewLibraryRequest): ViewLibrariesEventResponse {
        mediaCenterAPI.libraries(request)
        return mediaCenterAPI.loadLibraries().first()
    }

    /**
     * Returns a bare DeleteLibraryPayload rather than an EventResponse wrapper.
     */
    override suspend fun deleteLibrary(request: DeleteLibraryRequest): DeleteLibraryPayload {
        mediaCenterAPI.deleteLibrary(request)
        return mediaCenterAPI.deleteLibrary().first()
    }

    /**
     * The like is sent through likeMediaPost, and the first AddMediaPostLikeResponse emitted is
     * returned unwrapped.
     */
    override suspend fun addMediaPostLike(request: AddMediaPostLikeRequest): AddMediaPostLikeResponse {
        mediaCenterAPI.likeMediaPost(request)
        return mediaCenterAPI.likeMediaPost().first()
    }

    /**
     * Lists likes on a media post. The request is passed through as built by the caller.
     */
    override suspend fun viewMediaPostLike(request: ViewMediaPostLikesRequest): ViewMediaPostLikesResponse {
        mediaCenterAPI.viewMediaPostLikes(request)
        return mediaCenterAPI.viewMediaPostLikes().first()
    }

    /**
     * Mirrors loadDashBoardChannels, but builds a SeeAllDashBoardChannelRequest and goes through
     * loadAllFilterChannels.
     */
    override suspend fun loadSeeAllDashBoardChannels(
        accountId: Long,
        appId: Long,
        filterId: String,
        limit: Int,
        page: Int,
    ): EventResponse<List<DashBoardChannelPayload>> {
        // As in the dashboard request, page is stored as offset without scaling by limit.
        val request =
            SeeAllDashBoardChannelRequest(
                accountId = accountId,
                appId = appId,
                filterId = filterId,
                limit = limit,
                offset = page,
            )
        mediaCenterAPI.loadAllFilterChannels(request)
        return mediaCenterAPI.loadAllFilterChannels().first()
    }

    /**
     * This is the only method whose reply type is EventMediaCenterResponse rather than
     * EventResponse.
     */
    override suspend fun loadChannelSetting(
        channelId: String,
        limit: Int,
        page: Int,
    ): EventMediaCenterResponse<List<ChannelSettingResponse>> {
        // Named arguments map the limit and page parameters one to one.
        val request =
            ChannelSettingRequest(
                channelId = channelId,
                limit = limit,
                page = page,
            )
        mediaCenterAPI.loadChannelSetting(request)
        return mediaCenterAPI.loadChannelSetting().first()
    }

    /**
     * Sends a PostCompletionRequest for a channel's content and media ids. It returns the first
     * BlogPostCompletionPayload emitted by loadUserMedia().
     */
    override suspend fun loadUserMedia(
        accountId: Long,
        appId: Long,
        channelId: String,
        contentId: String,
        channelMediaId: String,
    ): EventResponse<BlogPostCompletionPayload> {
        val request =
            PostCompletionRequest(
                accountId = accountId,
                appId = appId,
                channelId = channelId,
                contentId = contentId,
                channelMediaId = channelMediaId,
            )
        mediaCenterAPI.loadUserMedia(request)
        return mediaCenterAPI.loadUserMedia().first()
    }

    /**
     * Returns Unit and does not suspend on any reply. Any data this triggers has to be observed
     * elsewhere.
     */
    override suspend fun loadMediaChannelDetail() {
        // The app id comes from the injected AppInfoSource, not from a parameter, so it always
        // reflects that source at call time.
        mediaCenterWhiteLabelSocketAPI.live(LiveDto(appInfoSource.appId, Settings.MediaChannelData, 1))
    }

    /**
     * Both searchValue and keyword are forwarded as separate fields, along with paging by limit
     * and page.
     */
    override suspend fun hashTagSearch(
        appId: Long,
        searchValue: String,
        limit: Int,
        page: Int,
        keyword: String,
        accountId: Long,
    ): EventResponse<List<HashTagSearchPayload>> {
        val request =
            HashTagSearchRequest(
                appId = appId,
                searchValue = searchValue,
                limit = limit,
                page = page,
                keyword = keyword,
                accountId = accountId,
            )
        mediaCenterAPI.hashTagSearch(request)
        return mediaCenterAPI.hashTagSearch().first()
    }

    /**
     * Loads a single channel by id but returns it in the same list-of-DashBoardChannelPayload
     * shape as the dashboard listings.
     */
    override suspend fun loadChannelDetailById(
        channelId: String,
        accountId: Long,
        appId: Long,
    ): EventResponse<List<DashBoardChannelPayload>> {
        val request =
            ChannelDetailByIdRequest(
                channelId = channelId,
                accountId = accountId,
                appId = appId,
            )
        mediaCenterAPI.loadChannelDetailsById(request)
        return mediaCenterAPI.loadChannelDetailsById().first()
    }

    /**
     * keyword and searchValue are nullable and go into the request as is. A null here is not
     * replaced with any default.
     */
    override suspend fun loadGlobalSearch(
        accountId: Long,
        appId: Long,
        limit: Int,
        offset: Int,
        keyword: String?,
        searchValue: String?,
    ): EventResponse<SearchMediaResponse> {
        // The order is positional: searchValue, keyword, limit, offset, appId, accountId. This
        // differs from the parameter order, so the constructor order is what keeps fields matched.
        val request =
            GlobalSearchRequest(
                searchValue,
                keyword,
                limit,
                offset,
                appId,
                accountId,
            )
        mediaCenterAPI.loadGlobalSearch(request)
        return mediaCenterAPI.loadGlobalSearch().first()
    }

    /**
     * Deletes a comment on a post. Its request is built positionally in the same order as the
     * parameters.
     */
    override suspend fun deleteComment(
        accountId: Long,
        appId: Long,
        postId: String,
        commentId: String,
    ): EventResponse<DeleteCommentPayload> {
        val request =
            DeleteCommentRequest(
                accountId,
                appId,
                postId,
                commentId,
            )
        mediaCenterAPI.deleteComment(request)
        return mediaCenterAPI.deleteComment().first()
    }

    /**
     * Sends the new commentText together with the ids that locate the comment, and returns the
     * EditCommentPayload reply.
     */
    override suspend fun editComment(
        accountId: Long,
        appId: Long,
        postId: String,
        commentId: String,
        commentText: String,
    ): EventResponse<EditCommentPayload> {
        val request =
            EditCommentRequest(
                accountId,
                appId,
                postId,
                commentId,
                commentText,
            )
        mediaCenterAPI.editComment(request)
        return mediaCenterAPI.editComment().first()
    }

    /**
     * replyTo, commentId and postId are all Strings passed positionally, so their order must match
     * the DeleteReplyCommentRequest constructor.
     */
    override suspend fun deleteReplyComment(
        appId: Long,
        accountId: Long,
        replyTo: String,
        commentId: String,
        postId: String,
    ): EventResponse<DeleteReplyCommentPayload> {
        val request =
            DeleteReplyCommentRequest(
                appId,
                accountId,
                replyTo,
                commentId,
                postId,
            )
        mediaCenterAPI.deleteReplyComment(request)
        return mediaCenterAPI.deleteReplyComment().first()
    }

    /**
     * Parameters and request arguments share the same order: appId, accountId, replyTo,
     * commentText, commentId, postId.
     */
    override suspend fun editReplyComment(
        appId: Long,
        accountId: Long,
        replyTo: String,
        commentText: String,
        commentId: String,
        postId: String,
    ): EventResponse<EditReplyCommentPayload> {
        val request =
            EditReplyCommentRequest(
                appId,
                accountId,
                replyTo,
                commentText,
                commentId,
                postId,
            )
        mediaCenterAPI.editReplyComment(request)
        return mediaCenterAPI.editReplyComment().first()
    }

    /**
     * Reports completion for audio, video or link content. The mediaType string is forwarded
     * unchanged inside an AudioVideoLinkPostCompletionRequest.
     */
    override suspend fun mediaCompletion(
        accountId: Long,
        appId: Long,
        channelId: String,
        contentId: String,
        mediaType: String,
    ): EventResponse<AudioVideoLinkPostCompletionPayload> {
        val request =
            AudioVideoLinkPostCompletionRequest(
                accountId,
                appId,
                channelId,
                contentId,
                mediaType,
            )
        mediaCenterAPI.mediaCompletion(request)
        return mediaCenterAPI.mediaCompletion().first()
    }

    /**
     * Builds the request from three Long ids and returns the first String-valued EventResponse
     * emitted.
     */
    override suspend fun externalKey(
        categoryId: Long,
        contentId: Long,
        tapSessionId: Long,
    ): EventResponse<String> {
        val request = ExternalMediaKeyRequest(categoryId, contentId, tapSessionId)
        // Unlike the other methods, this one sends no request before the flow is collected.
        // onStart runs its action when first() begins collecting, before upstream values are
        // taken. So the send and the wait both happen within this single collection.
        return mediaCenterAPI.externalMediaKey()
            .onStart {
                // Each new collection of this flow would run the send again. Here there is exactly
                // one, because first() collects it once.
                mediaCenterAPI.externalMediaKey(request)
            }.first()
    }

}
