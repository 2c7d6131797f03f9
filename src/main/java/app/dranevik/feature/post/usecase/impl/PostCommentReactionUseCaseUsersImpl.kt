/*
 * Fetches the users who gave one reaction to a comment on a post. It switches to the IO dispatcher
 * and runs the repository call through the response handler's proceedReaction path, unlike the
 * comment use cases here, which go through proceedEvent.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.post.api.network.response.PostCommentReactionPayloadUser
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PostCommentReactionUseCaseUsersImpl @Inject constructor(
	private val dispatchers: CoroutineDispatchers,
	private val responseHandler: ResponseHandler,
	internal val repository: PostRemoteRepository
) : PostUseCases.CommentReactionUsers {

	override suspend fun invoke(
		postId: String, commentId: String, reaction: String
	): Try<PostCommentReactionPayloadUser> {
		return withContext(dispatchers.io) {
			responseHandler.proceedReaction {
				// Named arguments keep the three String identifiers from being swapped, since the
				// compiler cannot tell them apart by type.
				repository.commentReactionPostUser(
					postId = postId,
					commentId = commentId,
					reaction = reaction
				)
			}
		}
	}
}
