/*
 * Turns the post feature's remote calls into suspend functions that each return one reply. Every
 * method builds or takes a request object and hands it to the matching PostAPI send method. It
 * then suspends on the paired no-argument PostAPI method's flow until that flow's first element
 * arrives. The send always runs before collection starts, and the collected element becomes the
 * return value.
 */
package app.dranevik.feature.post.impl.datasource.remote

import app.dranevik.feature.post.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.post.api.network.request.HighLightId
import app.dranevik.feature.post.api.network.request.PostCommentReactionRequest
import app.dranevik.feature.post.api.network.request.PostCreateRequest
import app.dranevik.feature.post.api.network.request.PostEditRequest
import app.dranevik.feature.post.api.network.request.PostIdRequest
import app.dranevik.feature.post.api.network.request.PostLoadRequest
import app.dranevik.feature.post.api.network.request.PostReportRequest
import app.dranevik.feature.post.api.network.response.PostEditModel
import app.dranevik.feature.post.api.network.response.PostLikePayload
import app.dranevik.feature.post.api.network.response.PostLikePayloadUser
import app.dranevik.feature.post.impl.datasource.remote.service.PostAPI
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * Each call sends its request through [PostAPI] and then waits for the first
 * matching event on the corresponding response flow.
 */
internal class PostRemoteRepositoryImpl @Inject constructor(
    private val postAPI: PostAPI,
) : PostRemoteRepository {

    /**
     * The run receiver is whatever the send returns, and it is not used. The block's value, the
     * first flow element, is the function's result. first() suspends until an element is emitted
     * and throws NoSuchElementException if the flow completes empty.
     */
    override suspend fun createPost(request: PostCreateRequest) = postAPI.createPost(request).run {
        postAPI.createPost().first()
    }

    override suspend fun loadPosts(request: PostLoadRequest) = postAPI.loadPosts(request).run {
        postAPI.loadPosts().first()
    }

    /**
     * The outer run makes the new PostIdRequest available as this, so the send receives it. Only
     * postId is set here.
     */
    override suspend fun repost(postId: String) = PostIdRequest(
        postId = postId
    ).run {
        postAPI.repostPost(this).run {
            postAPI.repostPost().first()
        }
    }

    override suspend fun undoRepost(postId: String) = PostIdRequest(
        postId = postId
    ).run {
        postAPI.undoRepostPost(this).run {
            postAPI.undoRepostPost().first()
        }
    }

    /**
     * The return type is written out here, while most sibling methods infer theirs from the flow
     * element type.
     */
    override suspend fun likePost(postId: String): EventResponse<PostLikePayload> =
        PostIdRequest(
            postId = postId
        ).run {
            postAPI.likePost(this).run {
                postAPI.likePost().first()
            }
        }

    /**
     * Sends through likePostUser and reads the list of users back from that same pair of calls.
     */
    override suspend fun postLikedUsers(postId: String): EventResponse<List<PostLikePayloadUser>> =
        PostIdRequest(
            postId = postId
        ).run {
            postAPI.likePostUser(this).run {
                postAPI.likePostUser().first()
            }
        }

    /**
     * All three arguments go into one PostCommentReactionRequest unchanged, with no checks on
     * them.
     */
    override suspend fun commentReactionPostUser(
        postId: String,
        commentId: String,
        reaction: String
    ) = PostCommentReactionRequest(
        postId = postId,
        commentId = commentId,
        reaction = reaction,
    ).run {
        postAPI.commentReactionPostUser(this).run {
            postAPI.commentReactionPostUser().first()
        }
    }

    /**
     * Wraps the highlight id, not a post id, in a HighLightId request for limitPost.
     */
    override suspend fun limitPost(highlightId: String) = HighLightId(
        highlightId = highlightId
    ).run {
        postAPI.limitPost(this).run {
            postAPI.limitPost().first()
        }
    }


    override suspend fun sharePostByPostId(postId: String) = PostIdRequest(
        postId = postId
    ).run {
        postAPI.sharePostByPostId(this).run {
            postAPI.sharePostByPostId().first()
        }
    }

    /**
     * repostId is nullable and is passed on unchanged, so a null value becomes part of the
     * request.
     */
    override suspend fun getPostDetailsByPostId(
        postId: String,
        repostId: Long?
    ) = PostIdRequest(
        postId = postId,
        repostId = repostId
    ).run {
        postAPI.loadPostDetailsByPostId(this).run {
            postAPI.loadPostDetailsByPostId().first()
        }
    }

    override suspend fun savePost(postId: String) = PostIdRequest(
        postId = postId
    ).run {
        postAPI.savePost(this)
            .run {
                postAPI.savePost().first()
            }
    }

    override suspend fun deletePost(postId: String) = PostIdRequest(
        postId = postId
    ).run {
        postAPI.deletePost(this).run {
            postAPI.deletePost().first()
        }

    }

    /**
     * This method uses a block body with an explicit return, but the order is the same: send the
     * caller's request, then return the first editPost event.
     */
    override suspend fun editPost(request: PostEditRequest): EventResponse<PostEditModel> {
        return postAPI.editPost(request).run {
            postAPI.editPost().first()
        }
    }

    override suspend fun pinPost(postId: String) = PostIdRequest(
        postId = postId
    ).run {
        postAPI.pinPost(this).run {
            postAPI.pinPost().first()
        }

    }

    /**
     * Only postId is given to PostReportRequest before the send.
     */
    override suspend fun reportPost(postId: String) = PostReportRequest(
        postId = postId
    ).run {
        postAPI.reportPost(this).run {
            postAPI.reportPost().first()
        }
    }
}
