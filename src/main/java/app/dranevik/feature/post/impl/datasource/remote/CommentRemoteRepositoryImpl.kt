/*
 * Maps the comment operations of the post feature's remote repository contract onto CommentAPI,
 * where each operation comes as a pair: one call takes a request and sends it, and a call with no
 * arguments gives a flow of EventResponse results. Every method runs the pair in the same order,
 * send then collect, and returns the first emitted event, so the caller suspends until that stream
 * produces one. No state is kept between calls beyond the injected API.
 */
package app.dranevik.feature.post.impl.datasource.remote

import app.dranevik.feature.post.api.datasource.remote.CommentRemoteRepository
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
import app.dranevik.feature.post.impl.datasource.remote.service.CommentAPI
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * Each call sends its request through [CommentAPI] and then waits for the
 * first event on the matching response stream.
 */
class CommentRemoteRepositoryImpl @Inject constructor(
    private val commentAPI: CommentAPI,
) : CommentRemoteRepository {

    override suspend fun createComment(
        postId: String,
        comment: String,
    ): EventResponse<PostNewComment> {
        // The two strings are passed by position into PostNewCommentRequest, post id first and
        // comment text second, so swapping them here would still compile.
        commentAPI.createComment(PostNewCommentRequest(postId, comment))
        // first() suspends until the stream emits, then cancels collection. If the flow completes
        // without emitting, it throws NoSuchElementException, which reaches the caller unhandled.
        // Nothing here ties the returned event to this particular request.
        return commentAPI.createComment().first()
    }

    /**
     * The request comes in already built, so this method only forwards it and awaits the reply
     * event.
     */
    override suspend fun createReplyForComment(
        request: CommentNewReplyRequest,
    ): EventResponse<CommentNewReplyPayload> {
        commentAPI.createReplyForComment(request)
        return commentAPI.createReplyForComment().first()
    }

    override suspend fun createReactionForComment(
        request: PostReactionCommentRequest,
    ): EventResponse<CommentReactionPayload> {
        commentAPI.createReactionForComment(request)
        return commentAPI.createReactionForComment().first()
    }

    /**
     * This mirrors the method above for replies, but its result uses the same
     * CommentReactionPayload type.
     */
    override suspend fun createReactionForCommentReply(
        request: PostReactionCommentRequestReply,
    ): EventResponse<CommentReactionPayload> {
        commentAPI.createReactionForCommentReply(request)
        return commentAPI.createReactionForCommentReply().first()
    }

    /**
     * The caller gets back whatever EventResponse the stream emits; this method does not check it
     * for success.
     */
    override suspend fun deleteComment(
        request: PostDeleteCommentRequest,
    ): EventResponse<PostCommentDeleteResponse> {
        commentAPI.deleteComment(request)
        return commentAPI.deleteComment().first()
    }

    override suspend fun deleteCommentReply(
        request: PostDeleteCommentReplyRequest,
    ): EventResponse<PostCommentReplyDeleteResponse> {
        commentAPI.deleteCommentReply(request)
        return commentAPI.deleteCommentReply().first()
    }

    override suspend fun editComment(
        request: PostEditCommentRequest,
    ): EventResponse<PostCommentEditResponse> {
        commentAPI.editComment(request)
        return commentAPI.editComment().first()
    }

    /**
     * The API pair is named editReply, while the request type is PostEditCommentReplyRequest.
     */
    override suspend fun editReply(
        request: PostEditCommentReplyRequest,
    ): EventResponse<PostCommentReplyEditResponse> {
        commentAPI.editReply(request)
        return commentAPI.editReply().first()
    }

    /**
     * One event carries the whole list of replies, not one event per reply.
     */
    override suspend fun loadCommentReplies(
        request: CommentRepliesRequest,
    ): EventResponse<List<CommentReplyPayload>> {
        commentAPI.loadCommentReplies(request)
        return commentAPI.loadCommentReplies().first()
    }

    override suspend fun reportComment(
        postId: String,
        commentId: String,
        reason: String,
    ): EventResponse<CommentReportResponse> {
        // The public name reportComment maps onto the reportPostComment pair, and the arguments go
        // by position as post id, comment id, then reason.
        commentAPI.reportPostComment(CommentReportRequest(postId, commentId, reason))
        return commentAPI.reportPostComment().first()
    }

}
