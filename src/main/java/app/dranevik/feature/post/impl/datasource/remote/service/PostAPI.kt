/*
 * Lists the post operations reached through Moon events, each as a pair: a suspend method that
 * takes the request and returns nothing, and a parameterless method of the same name that returns
 * a Flow of that event's responses. Most pairs use a PostIdRequest and an EventResponse.
 * undoRepostPost and reportPost carry only Unit, so their responses hold no payload data.
 */
package app.dranevik.feature.post.impl.datasource.remote.service

import app.dranevik.feature.post.api.network.request.HighLightId
import app.dranevik.feature.post.api.network.request.PostCommentReactionRequest
import app.dranevik.feature.post.api.network.request.PostCreateRequest
import app.dranevik.feature.post.api.network.request.PostEditRequest
import app.dranevik.feature.post.api.network.request.PostIdRequest
import app.dranevik.feature.post.api.network.request.PostLoadRequest
import app.dranevik.feature.post.api.network.request.PostReportRequest
import app.dranevik.feature.post.api.network.response.ActivityPost
import app.dranevik.feature.post.api.network.response.PostCommentReactionPayloadUser
import app.dranevik.feature.post.api.network.response.PostDeeplink
import app.dranevik.feature.post.api.network.response.PostDeletePayload
import app.dranevik.feature.post.api.network.response.PostDetails
import app.dranevik.feature.post.api.network.response.PostEditModel
import app.dranevik.feature.post.api.network.response.PostLikePayload
import app.dranevik.feature.post.api.network.response.PostLikePayloadUser
import app.dranevik.feature.post.api.network.response.PostLimitPayload
import app.dranevik.feature.post.api.network.response.PostModel
import app.dranevik.feature.post.api.network.response.PostPinPayload
import app.dranevik.feature.post.api.network.response.PostRepostPayload
import app.dranevik.feature.post.api.network.response.PostSavePayload
import app.dranevik.moon.Event
import app.dranevik.network.BaseResponse
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.Flow

interface PostAPI {

    /**
     * Along with likePostUser, this is the only event here whose payload is a List.
     */
    @Event("post.activity")
    fun loadPosts(): Flow<EventResponse<List<ActivityPost>>>

    @Event("post.activity")
    suspend fun loadPosts(request: PostLoadRequest)

    @Event("post.get")
    fun loadPostDetailsByPostId(): Flow<EventResponse<PostDetails>>

    @Event("post.get")
    suspend fun loadPostDetailsByPostId(request: PostIdRequest)

    @Event("post.create")
    fun createPost(): Flow<EventResponse<PostModel>>

    @Event("post.create")
    suspend fun createPost(request: PostCreateRequest)

    @Event("post.edit")
    fun editPost(): Flow<EventResponse<PostEditModel>>

    @Event("post.edit")
    suspend fun editPost(request: PostEditRequest)

    @Event("post.delete")
    fun deletePost(): Flow<EventResponse<PostDeletePayload>>

    @Event("post.delete")
    suspend fun deletePost(request: PostIdRequest)

    /**
     * This pair uses the highlights.limit event and a HighLightId request rather than a post event
     * and a PostIdRequest, although it sits among the post operations.
     */
    @Event("highlights.limit")
    fun limitPost(): Flow<EventResponse<PostLimitPayload>>

    @Event("highlights.limit")
    suspend fun limitPost(request: HighLightId)

    @Event("post.pin")
    fun pinPost(): Flow<EventResponse<PostPinPayload>>

    @Event("post.pin")
    suspend fun pinPost(request: PostIdRequest)

    @Event("post.repost")
    fun repostPost(): Flow<EventResponse<PostRepostPayload>>

    @Event("post.repost")
    suspend fun repostPost(request: PostIdRequest)

    /**
     * Undoing a repost has its own post.repost.delete event rather than reusing post.repost, and
     * its response has a Unit payload.
     */
    @Event("post.repost.delete")
    fun undoRepostPost(): Flow<EventResponse<Unit>>

    @Event("post.repost.delete")
    suspend fun undoRepostPost(request: PostIdRequest)

    @Event("post.like")
    fun likePost(): Flow<EventResponse<PostLikePayload>>

    @Event("post.like")
    suspend fun likePost(request: PostIdRequest)

    @Event("post.likes.users")
    fun likePostUser(): Flow<EventResponse<List<PostLikePayloadUser>>>

    @Event("post.likes.users")
    suspend fun likePostUser(request: PostIdRequest)

    /**
     * Unlike every other pair here, this one streams BaseResponse rather than EventResponse, and
     * its event string starts with get. instead of a feature prefix.
     */
    @Event("get.comment.reactionusers")
    fun commentReactionPostUser(): Flow<BaseResponse<PostCommentReactionPayloadUser>>

    @Event("get.comment.reactionusers")
    suspend fun commentReactionPostUser(request: PostCommentReactionRequest)

    @Event("post.save")
    fun savePost(): Flow<EventResponse<PostSavePayload>>

    @Event("post.save")
    suspend fun savePost(request: PostIdRequest)

    /**
     * Sharing answers with a PostDeeplink payload for the post named by the PostIdRequest.
     */
    @Event("post.share")
    fun sharePostByPostId(): Flow<EventResponse<PostDeeplink>>

    @Event("post.share")
    suspend fun sharePostByPostId(request: PostIdRequest)

    /**
     * Reporting takes a PostReportRequest rather than the plain PostIdRequest, and its response
     * carries no payload.
     */
    @Event("post.report")
    fun reportPost(): Flow<EventResponse<Unit>>

    @Event("post.report")
    suspend fun reportPost(request: PostReportRequest)
}
