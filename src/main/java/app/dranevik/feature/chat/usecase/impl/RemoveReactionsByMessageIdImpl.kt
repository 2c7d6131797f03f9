/*
 * Builds a RemoveReactionRequest from three ids, sends it through the response handler on the IO
 * dispatcher, and maps the resulting Try's payload to ReactionRemove with RemoveReactionMapper.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.RemoveReactionRequest
import app.dranevik.feature.chat.model.ReactionRemove
import app.dranevik.feature.chat.usecase.ReactionUseCases
import app.dranevik.feature.chat.usecase.mapper.RemoveReactionMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class RemoveReactionsByMessageIdImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: MessageRemoteRepository,
    private val mapper: RemoveReactionMapper
) : ReactionUseCases.RemoveReactionsByMessageId {

    override suspend fun invoke(messageId: String, roomId: String, reactionId: String): Try<ReactionRemove> =
        withContext(dispatchers.IO) {
            responseHandler.proceedEvent {
                // Arguments are positional, so messageId, roomId and reactionId must stay in the
                // request's constructor order; swapping two of these Strings would still compile.
                remoteRepository.removeReaction(RemoveReactionRequest(messageId, roomId, reactionId))
            }.map { mapper(it) }
        }
}
