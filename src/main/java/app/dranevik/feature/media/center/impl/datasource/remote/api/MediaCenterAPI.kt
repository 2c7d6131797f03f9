/*
 * Declares the media center's remote event contract as pairs of methods keyed by the same @Event
 * string. For each key, a suspend method takes a request object and returns Unit, while a plain
 * method with no arguments returns a Flow typed with that event's payload. The reply to a request
 * can therefore only be read by collecting the matching flow. The keys cover dashboard and channel
 * listings, search, libraries, post likes, comments and their replies, media completion, an
 * external media key and upcoming events. Most flows wrap payloads in EventResponse, while a few
 * expose a response type directly or use EventMediaCenterResponse.
 */
package app.dranevik.feature.media.center.impl.datasource.remote.api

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
import app.dranevik.moon.Event
import app.dranevik.network.EventMediaCenterResponse
import app.dranevik.network.EventResponse

import kotlinx.coroutines.flow.Flow

interface MediaCenterAPI {

    /**
     * In every pair except the library view, the sending and listening methods share a name, and
     * Kotlin overload resolution picks the side by whether a request argument is passed.
     */
    @Event("media.content.dashboard")
    suspend fun loadDashBoardChannels(request:DashBoardChannelRequest)

    @Event("media.content.dashboard")
    fun loadDashBoardChannels():Flow<EventResponse<List<DashBoardChannelPayload>>>


    @Event("media.channel.globalsearch")
    suspend fun loadGlobalSearch(request:GlobalSearchRequest)

    @Event("media.channel.globalsearch")
    fun loadGlobalSearch():Flow<EventResponse<SearchMediaResponse>>


    /**
     * Unlike the other pairs, the sending method is named libraries while its listener is
     * loadLibraries, and the listener's flow carries ViewLibrariesEventResponse directly instead
     * of an EventResponse wrapper.
     */
    @Event("media.channel.library.view")
    suspend fun libraries(request: ViewLibraryRequest)

    @Event("media.channel.library.view")
    fun loadLibraries(): Flow<ViewLibrariesEventResponse>


    @Event("media.channel.library.add")
    suspend fun addLibrary(request: AddLibraryRequest)

    @Event("media.channel.library.add")
    fun addLibrary(): Flow<EventResponse<List<AddLibraryPayload>>>



    @Event("media.channel.library.delete")
    suspend fun deleteLibrary(request:DeleteLibraryRequest)

    /**
     * Delete results arrive as a bare DeleteLibraryPayload, whereas the add flow above delivers a
     * list of AddLibraryPayload inside EventResponse.
     */
    @Event("media.channel.library.delete")
    fun deleteLibrary(): Flow<DeleteLibraryPayload>


    @Event("media.channel.hashsearch")
    suspend fun hashTagSearch(request: HashTagSearchRequest)

    @Event("media.channel.hashsearch")
    fun hashTagSearch(): Flow<EventResponse<List<HashTagSearchPayload>>>


    @Event("media.post.likes.add")
    suspend fun likeMediaPost(request: AddMediaPostLikeRequest)

    @Event("media.post.likes.add")
    fun likeMediaPost(): Flow<AddMediaPostLikeResponse>


    /**
     * The see-all channel listing yields the same List<DashBoardChannelPayload> shape as the
     * dashboard, so consumers can handle both with one payload type.
     */
    @Event("media.channel.seeall")
    suspend fun loadAllFilterChannels(seeAllDashBoardChannelRequest: SeeAllDashBoardChannelRequest)

    @Event("media.channel.seeall")
    fun loadAllFilterChannels(): Flow<EventResponse<List<DashBoardChannelPayload>>>

    /**
     * The media.post.seeall pair and the media.content.viewdetails pair below both send
     * ChannelViewDetailRequest and reply with ChannelViewDetailPayload, and only the event key
     * tells them apart, so swapping the keys would still compile.
     */
    @Event("media.post.seeall")
    suspend fun loadChannelAllPost(request: ChannelViewDetailRequest)

    @Event("media.post.seeall")
    fun loadChannelAllPost(): Flow<EventResponse<ChannelViewDetailPayload>>


    @Event("media.content.viewdetails")
    suspend fun loadChannelDetails(request: ChannelViewDetailRequest)

    @Event("media.content.viewdetails")
    fun loadChannelDetails(): Flow<EventResponse<ChannelViewDetailPayload>>


    /**
     * A lookup by channel id still replies with a list of dashboard payloads, so the caller has to
     * pick the channel out of a list that may be empty.
     */
    @Event("media.content.channelbyid")
    suspend fun loadChannelDetailsById(request: ChannelDetailByIdRequest)

    @Event("media.content.channelbyid")
    fun loadChannelDetailsById(): Flow<EventResponse<List<DashBoardChannelPayload>>>

    /**
     * Post lookup by id likewise replies with a list of ChannelPostDetailPayload rather than a
     * single item.
     */
    @Event("media.content.postbyid")
    suspend fun loadChannelPostDetails(request: ChannelPostDetailByIdRequest)

    @Event("media.content.postbyid")
    fun loadChannelPostDetails(): Flow<EventResponse<List<ChannelPostDetailPayload>>>


    @Event("media.channel.settings")
    suspend fun loadChannelSetting(request: ChannelSettingRequest)

    /**
     * This is the only flow in this interface wrapped in EventMediaCenterResponse rather than
     * EventResponse, and it carries a list of ChannelSettingResponse items.
     */
    @Event("media.channel.settings")
    fun loadChannelSetting(): Flow<EventMediaCenterResponse<List<ChannelSettingResponse>>>


    /**
     * This media.content.post.view key and the media.content.view key further down are separate,
     * each with its own request and payload types, so post views and audio, video or link
     * completion are reported on different streams.
     */
    @Event("media.content.post.view")
    suspend fun loadUserMedia(request: PostCompletionRequest)

    @Event("media.content.post.view")
    fun loadUserMedia(): Flow<EventResponse<BlogPostCompletionPayload>>





    @Event("media.content.comments.add")
    suspend fun addComment(request: AddCommentRequest)

    /**
     * Adding a comment and viewing comments both deliver EventResponse<CommentsResponse>, but on
     * different keys.
     */
    @Event("media.content.comments.add")
    fun addComment(): Flow<EventResponse<CommentsResponse>>


    /**
     * Replies to comments have their own keys for add, delete and edit, separate from the
     * top-level comment keys, each with its own request and payload type.
     */
    @Event("media.content.reply.comments.add")
    suspend fun replyComment(request: ReplyCommentRequest)

    @Event("media.content.reply.comments.add")
    fun replyComment(): Flow<EventResponse<ReplyCommentPayload>>


    @Event("media.content.comments.view")
    suspend fun viewComment(request: ViewCommentRequest)

    @Event("media.content.comments.view")
    fun viewComment(): Flow<EventResponse<CommentsResponse>>


    @Event("media.content.comments.delete")
    suspend fun deleteComment(request: DeleteCommentRequest)

    @Event("media.content.comments.delete")
    fun deleteComment(): Flow<EventResponse<DeleteCommentPayload>>


    @Event("media.content.reply.comments.delete")
    suspend fun deleteReplyComment(request: DeleteReplyCommentRequest)

    @Event("media.content.reply.comments.delete")
    fun deleteReplyComment(): Flow<EventResponse<DeleteReplyCommentPayload>>


    @Event("media.content.comments.edit")
    suspend fun editComment(request: EditCommentRequest)

    @Event("media.content.comments.edit")
    fun editComment(): Flow<EventResponse<EditCommentPayload>>


    @Event("media.content.reply.comments.edit")
    suspend fun editReplyComment(request: EditReplyCommentRequest)

    @Event("media.content.reply.comments.edit")
    fun editReplyComment(): Flow<EventResponse<EditReplyCommentPayload>>


    /**
     * The external media key reply carries a bare String inside EventResponse rather than a
     * structured payload.
     */
    @Event("media.externalMediaKey")
    suspend fun externalMediaKey(request: ExternalMediaKeyRequest)

    @Event("media.externalMediaKey")
    fun externalMediaKey(): Flow<EventResponse<String>>


    /**
     * Comment likes use a key outside the media.content prefix, and the flow emits
     * ChannelLikesCommentsResponse with no EventResponse wrapper.
     */
    @Event("media.comments.likes.add")
    suspend fun channelLikesComments(request: ChannelLikesCommentsRequest)

    @Event("media.comments.likes.add")
    fun channelLikesComments(): Flow<ChannelLikesCommentsResponse>



    @Event("media.content.view")
    suspend fun mediaCompletion(request: AudioVideoLinkPostCompletionRequest)

    @Event("media.content.view")
    fun mediaCompletion(): Flow<EventResponse<AudioVideoLinkPostCompletionPayload>>


    @Event("media.upcoming.events.view")
    suspend fun loadUpcomingEvents(request: UpComingEventsRequest)

    @Event("media.upcoming.events.view")
    fun loadUpcomingEvents(): Flow<EventResponse<List<UpComingEventsPayload>>>


    /**
     * Like likeMediaPost, the likes viewer emits its response type directly instead of through
     * EventResponse.
     */
    @Event("media.post.likes.view")
    suspend fun viewMediaPostLikes(request: ViewMediaPostLikesRequest)

    @Event("media.post.likes.view")
    fun viewMediaPostLikes(): Flow<ViewMediaPostLikesResponse>
}
