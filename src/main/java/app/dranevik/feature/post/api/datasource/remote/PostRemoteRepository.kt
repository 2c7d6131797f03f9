/*
 * Declares the network operations on posts. Loading, creating and editing go through request
 * objects. Per-post actions such as liking, reposting, pinning, saving, sharing, reporting and
 * deleting take a post id string. Every call suspends, and every call except the comment-reaction
 * one wraps its payload in an EventResponse.
 */
package app.dranevik.feature.post.api.datasource.remote

import app.dranevik.feature.post.api.network.request.PostCreateRequest
import app.dranevik.feature.post.api.network.request.PostEditRequest
import app.dranevik.feature.post.api.network.request.PostLoadRequest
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
import app.dranevik.network.BaseResponse
import app.dranevik.network.EventResponse

interface PostRemoteRepository {
    /**
     * Returns a list of activity posts; what to load is described entirely by the request object.
     */
    suspend fun loadPosts(request: PostLoadRequest): EventResponse<List<ActivityPost>>
    suspend fun createPost(request: PostCreateRequest): EventResponse<PostModel>
    suspend fun editPost(request: PostEditRequest): EventResponse<PostEditModel>
    suspend fun likePost(postId: String): EventResponse<PostLikePayload>
    suspend fun repost(postId: String): EventResponse<PostRepostPayload>
    /**
     * Like reportPost, this returns a Unit payload, so callers learn only the outcome.
     */
    suspend fun undoRepost(postId: String): EventResponse<Unit>
    suspend fun postLikedUsers(postId: String): EventResponse<List<PostLikePayloadUser>>
    /**
     * The only call keyed by a highlight id instead of a post id.
     */
    suspend fun limitPost(highlightId: String): EventResponse<PostLimitPayload>
    /**
     * Returns a deeplink payload for sharing the given post.
     */
    suspend fun sharePostByPostId(postId: String): EventResponse<PostDeeplink>
    suspend fun pinPost(postId: String): EventResponse<PostPinPayload>
    suspend fun deletePost(postId: String): EventResponse<PostDeletePayload>
    /**
     * The only member returning BaseResponse instead of EventResponse, so callers must unwrap a
     * different type. The reaction is passed as a plain string.
     */
    suspend fun commentReactionPostUser(
        postId: String,
        commentId: String,
        reaction: String
    ): BaseResponse<PostCommentReactionPayloadUser>

    suspend fun reportPost(postId: String): EventResponse<Unit>
    /**
     * The repost id is nullable, so details can be requested by post id alone.
     */
    suspend fun getPostDetailsByPostId(postId: String, repostId: Long?): EventResponse<PostDetails>
    suspend fun savePost(postId: String): EventResponse<PostSavePayload>
}
