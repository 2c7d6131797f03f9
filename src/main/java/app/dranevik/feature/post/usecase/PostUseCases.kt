/*
 * Declares each post and comment action as its own single-method interface. Each interface's
 * operator invoke suspends and returns its result wrapped in Try, so callers write useCase(args)
 * and can depend on one action without the others. The payload types are the same ones that
 * PostAPI and CommentAPI stream. Several interfaces take plain strings where the API methods take
 * request objects, so an implementation has to build the request from those arguments.
 */
package app.dranevik.feature.post.usecase

import app.dranevik.feature.post.api.network.request.CommentNewReplyRequest
import app.dranevik.feature.post.api.network.request.CommentRepliesRequest
import app.dranevik.feature.post.api.network.request.PostCreateRequest
import app.dranevik.feature.post.api.network.request.PostDeleteCommentReplyRequest
import app.dranevik.feature.post.api.network.request.PostDeleteCommentRequest
import app.dranevik.feature.post.api.network.request.PostEditCommentReplyRequest
import app.dranevik.feature.post.api.network.request.PostEditCommentRequest
import app.dranevik.feature.post.api.network.request.PostEditRequest
import app.dranevik.feature.post.api.network.request.PostReactionCommentRequest
import app.dranevik.feature.post.api.network.request.PostReactionCommentRequestReply
import app.dranevik.feature.post.api.network.response.CommentNewReplyPayload
import app.dranevik.feature.post.api.network.response.CommentReactionPayload
import app.dranevik.feature.post.api.network.response.CommentReplyPayload
import app.dranevik.feature.post.api.network.response.PostCommentDeleteResponse
import app.dranevik.feature.post.api.network.response.PostCommentEditResponse
import app.dranevik.feature.post.api.network.response.PostCommentReactionPayloadUser
import app.dranevik.feature.post.api.network.response.PostCommentReplyDeleteResponse
import app.dranevik.feature.post.api.network.response.PostCommentReplyEditResponse
import app.dranevik.feature.post.api.network.response.PostDeeplink
import app.dranevik.feature.post.api.network.response.PostDeletePayload
import app.dranevik.feature.post.api.network.response.PostDetails
import app.dranevik.feature.post.api.network.response.PostEditModel
import app.dranevik.feature.post.api.network.response.PostLikePayload
import app.dranevik.feature.post.api.network.response.PostLikePayloadUser
import app.dranevik.feature.post.api.network.response.PostLimitPayload
import app.dranevik.feature.post.api.network.response.PostModel
import app.dranevik.feature.post.api.network.response.PostNewComment
import app.dranevik.feature.post.api.network.response.PostPinPayload
import app.dranevik.feature.post.api.network.response.PostRepostPayload
import app.dranevik.feature.post.api.network.response.PostSavePayload
import app.dranevik.network.Try

interface PostUseCases {

    /**
     * Create and Edit take the API request objects as they are, unlike the id-based interfaces
     * that follow.
     */
    interface Create {
        suspend operator fun invoke(request: PostCreateRequest): Try<PostModel>
    }

    interface Edit {
        suspend operator fun invoke(request: PostEditRequest): Try<PostEditModel>
    }

    /**
     * Delete, Pin, Repost, UndoRepost, Save, Like, LikedUsers and Share take a bare postId, while
     * the matching PostAPI methods take a PostIdRequest.
     */
    interface Delete {
        suspend operator fun invoke(postId: String): Try<PostDeletePayload>
    }

    /**
     * The parameter is a highlight id, which matches the HighLightId request of the
     * highlights.limit event rather than a post id.
     */
    interface Limit {
        suspend operator fun invoke(highlightId: String): Try<PostLimitPayload>
    }

    interface Pin {
        suspend operator fun invoke(postId: String): Try<PostPinPayload>
    }

    interface Repost {
        suspend operator fun invoke(postId: String): Try<PostRepostPayload>
    }

    /**
     * Try<Unit> mirrors the Unit payload of post.repost.delete, so success carries no data.
     */
    interface UndoRepost {
        suspend operator fun invoke(postId: String): Try<Unit>
    }

    interface Save {
        suspend operator fun invoke(postId: String): Try<PostSavePayload>
    }

    interface Like {
        suspend operator fun invoke(postId: String): Try<PostLikePayload>
    }

    /**
     * The result is a List, so a post with no likers can come back as an empty list.
     */
    interface LikedUsers {
        suspend operator fun invoke(postId: String): Try<List<PostLikePayloadUser>>
    }

    interface Share {
        suspend operator fun invoke(postId: String): Try<PostDeeplink>
    }

    /**
     * Takes the comment text as a plain String, whereas CommentAPI.createComment takes a
     * PostNewCommentRequest.
     */
    interface CreateComment {
        suspend operator fun invoke(postId: String, comment: String): Try<PostNewComment>
    }

    /**
     * repostId is a nullable Long that defaults to null, so callers that have only a postId can
     * omit it.
     */
    interface LoadDetails {
        suspend operator fun invoke(postId: String, repostId: Long? = null): Try<PostDetails>
    }

    /**
     * Only a postId is taken here, while PostAPI.reportPost expects a PostReportRequest; reporting
     * a comment with a reason belongs to CommentUseCase.Report.
     */
    interface ReportPost {
        suspend operator fun invoke(postId: String): Try<Unit>
    }

    /**
     * Three strings identify the post, the comment and the reaction;
     * PostAPI.commentReactionPostUser streams this payload type inside BaseResponse rather than
     * EventResponse.
     */
    interface CommentReactionUsers {
        suspend operator fun invoke(
            postId: String,
            commentId: String,
            reaction: String
        ): Try<PostCommentReactionPayloadUser>
    }

    /**
     * From here to the end, the interfaces take the CommentAPI request objects directly and return
     * the payload type of the matching CommentAPI Flow.
     */
    interface DeleteCommentReply {
        suspend operator fun invoke(request: PostDeleteCommentReplyRequest):
                Try<PostCommentReplyDeleteResponse>
    }

    interface DeleteComment {
        suspend operator fun invoke(request: PostDeleteCommentRequest):
                Try<PostCommentDeleteResponse>
    }

    interface EditReply {
        suspend operator fun invoke(request: PostEditCommentReplyRequest):
                Try<PostCommentReplyEditResponse>
    }

    interface EditComment {
        suspend operator fun invoke(request: PostEditCommentRequest):
                Try<PostCommentEditResponse>
    }

    interface LoadCommentReplies {
        suspend operator fun invoke(request: CommentRepliesRequest):
                Try<List<CommentReplyPayload>>
    }

    interface CreateReplyComment {
        suspend operator fun invoke(request: CommentNewReplyRequest):
                Try<CommentNewReplyPayload>
    }

    /**
     * Both reaction use cases return CommentReactionPayload, so only the request type tells a
     * reaction on a reply from a reaction on a comment.
     */
    interface CreateReactionCommentReply {
        suspend operator fun invoke(request: PostReactionCommentRequestReply): Try<CommentReactionPayload>
    }

    interface CreateReactionComment {
        suspend operator fun invoke(request: PostReactionCommentRequest): Try<CommentReactionPayload>
    }
}
