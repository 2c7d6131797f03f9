/*
 * Describes the comment and comment-reply operations of a post as pairs of methods that share one
 * name and one @Event string, and a Moon instance builds the implementation from this interface.
 * In each pair the suspend overload takes a request object and returns nothing, while the
 * parameterless overload returns a Flow of EventResponse carrying that event's payload type.
 * Because the sending side yields no value, a caller that needs the outcome has to read it from
 * the Flow of the same event. Renaming one half, or changing its event string, breaks that
 * pairing.
 */
package app.dranevik.feature.post.impl.datasource.remote.service

import app.dranevik.feature.post.api.network.request.CommentNewReplyRequest
import app.dranevik.feature.post.api.network.request.CommentRepliesRequest
import app.dranevik.feature.post.api.network.request.CommentReportRequest
import app.dranevik.feature.post.api.network.request.PostDeleteCommentReplyRequest
import app.dranevik.feature.post.api.network.request.PostDeleteCommentRequest
import app.dranevik.feature.post.api.network.request.PostEditCommentReplyRequest
import app.dranevik.feature.post.api.network.request.PostEditCommentRequest
import app.dranevik.feature.post.api.network.request.PostNewCommentRequest
import app.dranevik.feature.post.api.network.request.PostReactionCommentRequest
import app.dranevik.feature.post.api.network.request.PostReactionCommentRequestReply
import app.dranevik.feature.post.api.network.response.CommentNewReplyPayload
import app.dranevik.feature.post.api.network.response.CommentReactionPayload
import app.dranevik.feature.post.api.network.response.CommentReplyPayload
import app.dranevik.feature.post.api.network.response.CommentReportResponse
import app.dranevik.feature.post.api.network.response.PostCommentDeleteResponse
import app.dranevik.feature.post.api.network.response.PostCommentEditResponse
import app.dranevik.feature.post.api.network.response.PostCommentReplyDeleteResponse
import app.dranevik.feature.post.api.network.response.PostCommentReplyEditResponse
import app.dranevik.feature.post.api.network.response.PostNewComment
import app.dranevik.moon.Event
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.Flow

interface CommentAPI {

    /**
     * Replies arrive as a List, so one response can carry any number of replies, including none.
     */
    @Event("post.comment.reply.get")
    fun loadCommentReplies(): Flow<EventResponse<List<CommentReplyPayload>>>

    @Event("post.comment.reply.get")
    suspend fun loadCommentReplies(request: CommentRepliesRequest)

    @Event("post.comment.report")
    fun reportPostComment(): Flow<EventResponse<CommentReportResponse>>

    @Event("post.comment.report")
    suspend fun reportPostComment(request: CommentReportRequest)

    @Event("post.comment")
    fun createComment(): Flow<EventResponse<PostNewComment>>

    @Event("post.comment")
    suspend fun createComment(request: PostNewCommentRequest)

    @Event("post.comment.reaction")
    fun createReactionForComment(): Flow<EventResponse<CommentReactionPayload>>

    @Event("post.comment.reaction")
    suspend fun createReactionForComment(request: PostReactionCommentRequest)

    /**
     * Shares CommentReactionPayload with the comment reaction pair above, so only the event
     * string, not the payload type, tells a reaction on a reply apart from a reaction on a
     * comment.
     */
    @Event("post.comment.reply.reaction")
    fun createReactionForCommentReply(): Flow<EventResponse<CommentReactionPayload>>

    @Event("post.comment.reply.reaction")
    suspend fun createReactionForCommentReply(request: PostReactionCommentRequestReply)

    @Event("post.comment.reply")
    fun createReplyForComment(): Flow<EventResponse<CommentNewReplyPayload>>

    @Event("post.comment.reply")
    suspend fun createReplyForComment(request: CommentNewReplyRequest)

    /**
     * Deletion, like editing further down, uses separate events and separate request and response
     * types for the comment level and the reply level.
     */
    @Event("post.comment.delete")
    fun deleteComment(): Flow<EventResponse<PostCommentDeleteResponse>>

    @Event("post.comment.delete")
    suspend fun deleteComment(request: PostDeleteCommentRequest)

    @Event("post.comment.reply.delete")
    fun deleteCommentReply(): Flow<EventResponse<PostCommentReplyDeleteResponse>>

    @Event("post.comment.reply.delete")
    suspend fun deleteCommentReply(request: PostDeleteCommentReplyRequest)

    @Event("post.comment.edit")
    fun editComment(): Flow<EventResponse<PostCommentEditResponse>>

    @Event("post.comment.edit")
    suspend fun editComment(request: PostEditCommentRequest)

    @Event("post.comment.reply.edit")
    fun editReply(): Flow<EventResponse<PostCommentReplyEditResponse>>

    @Event("post.comment.reply.edit")
    suspend fun editReply(request: PostEditCommentReplyRequest)
}
