/*
 * Declares the network operations on post comments and their replies. Each is a suspending call
 * whose result comes wrapped in an EventResponse around a typed payload. Top-level comments and
 * replies each have their own reaction, edit and delete calls, with separate request and response
 * types. Callers must therefore choose the call that matches the target. Only creating and
 * reporting a comment take plain strings; every other call takes a request object.
 */
package app.dranevik.feature.post.api.datasource.remote

import app.dranevik.feature.post.api.network.request.CommentNewReplyRequest
import app.dranevik.feature.post.api.network.request.CommentRepliesRequest
import app.dranevik.feature.post.api.network.request.PostDeleteCommentReplyRequest
import app.dranevik.feature.post.api.network.request.PostDeleteCommentRequest
import app.dranevik.feature.post.api.network.request.PostEditCommentReplyRequest
import app.dranevik.feature.post.api.network.request.PostEditCommentRequest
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
import app.dranevik.network.EventResponse

interface CommentRemoteRepository {
    /**
     * Creates a top-level comment from the post id and the raw comment text.
     */
    suspend fun createComment(postId: String, comment: String): EventResponse<PostNewComment>
    /**
     * Reacts to a top-level comment. The reply variant below returns the same payload type, so one
     * handler can serve both results.
     */
    suspend fun createReactionForComment(
        request: PostReactionCommentRequest
    ): EventResponse<CommentReactionPayload>
    /**
     * Adds a reply under an existing comment; the request object carries the target comment and
     * the reply content.
     */
    suspend fun createReplyForComment(
        request: CommentNewReplyRequest
    ): EventResponse<CommentNewReplyPayload>
    suspend fun createReactionForCommentReply(
        request: PostReactionCommentRequestReply
    ): EventResponse<CommentReactionPayload>
    /**
     * Returns a comment's replies as a list; the request object decides which comment's replies
     * are fetched.
     */
    suspend fun loadCommentReplies(
        request: CommentRepliesRequest
    ): EventResponse<List<CommentReplyPayload>>
    /**
     * Deletes a top-level comment; replies go through deleteCommentReply with their own request
     * and response types.
     */
    suspend fun deleteComment(request: PostDeleteCommentRequest): EventResponse<PostCommentDeleteResponse>
    suspend fun deleteCommentReply(request: PostDeleteCommentReplyRequest): EventResponse<PostCommentReplyDeleteResponse>
    suspend fun editComment(request: PostEditCommentRequest): EventResponse<PostCommentEditResponse>
    suspend fun editReply(request: PostEditCommentReplyRequest): EventResponse<PostCommentReplyEditResponse>
    /**
     * Reports a comment by post id, comment id and a free-text reason.
     */
    suspend fun reportComment(
        postId: String,
        commentId: String,
        reason: String
    ): EventResponse<CommentReportResponse>
}
