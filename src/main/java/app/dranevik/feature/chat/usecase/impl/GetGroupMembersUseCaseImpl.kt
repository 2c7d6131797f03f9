/*
 * Fetches one page of a room's group members from the remote message repository, running on the IO
 * dispatcher and returning the response handler's Try of GroupMemberData.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.response.GroupMemberData
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class GetGroupMembersUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: MessageRemoteRepository
) : MessageUseCases.GroupMembersUseCase {

    /**
     * The limit and offset are passed through unchanged, and no range checks are made here, so
     * callers own the paging values.
     */
    override suspend fun invoke(roomId: String, limit: Int, offset: Int): Try<GroupMemberData> {
        return withContext(dispatchers.IO) {
            // The repository call is passed as a lambda, so proceedEvent decides when it runs.
            responseHandler.proceedEvent {
                remoteRepository.getGroupMembers(roomId, limit, offset)
            }
        }
    }

}
