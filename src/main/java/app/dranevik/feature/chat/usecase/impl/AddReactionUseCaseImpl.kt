/*
 * Adds a reaction to a message through the remote repository and builds a Reactions model from the
 * reply. The call runs under withContext on the io dispatcher and goes through
 * responseHandler.proceedEvent to yield a Try. The payload's reactionsCount is passed as is, and
 * each entry of its data list is converted by reactionInstallMapper.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.AddReactionRequest
import app.dranevik.feature.chat.model.Reactions
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.feature.chat.usecase.mapper.ReactionInstallMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class AddReactionUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: MessageRemoteRepository,
    private val reactionInstallMapper: ReactionInstallMapper
) : MessageUseCases.AddReaction {

    /**
     * The map into Reactions sits inside the withContext block, so it also runs on dispatchers.io
     * rather than on the caller's dispatcher.
     */
    override suspend fun invoke(addReactionRequest: AddReactionRequest): Try<Reactions> =
        withContext(dispatchers.io) {
            // The repository call is handed to proceedEvent as a lambda rather than called
            // directly, so the handler invokes it and wraps its outcome as a Try.
            responseHandler.proceedEvent {
                remoteRepository.addReaction(addReactionRequest)
            }.map { data ->
                Reactions(
                    data.reactionsCount,
                    data.data.map { reactionInstallMapper.invoke(it) })
            }
        }
}
