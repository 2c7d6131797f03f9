/*
 * Carries out group-chat administration actions: removing a member, granting or revoking admin,
 * adding members and handing off a room. Each method switches to the IO dispatcher and gives work
 * to the response handler's proceedEvent, returning its Try result. Four methods pass a lambda
 * that calls the matching remote repository method. The fields are read-only, so calls share no
 * mutable state here.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.AddMembersToRoomRequest
import app.dranevik.feature.chat.api.network.request.HandoffRoomRequest
import app.dranevik.feature.chat.api.network.request.MakeAdminRequest
import app.dranevik.feature.chat.api.network.request.RemoveAdminRequest
import app.dranevik.feature.chat.api.network.request.RemoveMemberRequest
import app.dranevik.feature.chat.api.network.response.AddMembersToRoomData
import app.dranevik.feature.chat.api.network.response.HandoffRoomData
import app.dranevik.feature.chat.api.network.response.MakeAdminData
import app.dranevik.feature.chat.api.network.response.RemoveAdminData
import app.dranevik.feature.chat.api.network.response.RemoveMemberData
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GroupSettingsUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    internal val remoteRepository: MessageRemoteRepository,
) : MessageUseCases.GroupSettings {

    override suspend fun removeMember(request: RemoveMemberRequest): Try<RemoveMemberData> =
        withContext(dispatchers.io) {
            // Unlike the other methods, this passes an object built from this instance and the
            // request instead of a lambda, so the work proceedEvent runs is defined in that class.
            responseHandler.proceedEvent(GroupSettingsUseCaseImplRemoveMemberClosure2x1(this@GroupSettingsUseCaseImpl, request))
        }

    override suspend fun makeAdmin(request: MakeAdminRequest): Try<MakeAdminData> =
        withContext(dispatchers.io) {
            // The repository call runs inside withContext on the IO dispatcher, so the caller
            // suspends rather than doing the network work on its own dispatcher.
            responseHandler.proceedEvent {
                remoteRepository.makeAdmin(request)
            }
        }

    override suspend fun removeAdmin(request: RemoveAdminRequest): Try<RemoveAdminData> =
        withContext(dispatchers.io) {
            responseHandler.proceedEvent {
                remoteRepository.removeAdmin(request)
            }
        }

    override suspend fun addMembersToRoom(request: AddMembersToRoomRequest): Try<AddMembersToRoomData> =
        withContext(dispatchers.io) {
            // The request is forwarded unchanged; no check is made here on the member list, so an
            // empty one is sent as is.
            responseHandler.proceedEvent {
                remoteRepository.addMembersToRoom(request)
            }
        }

    override suspend fun handoffRoom(request: HandoffRoomRequest): Try<HandoffRoomData> =
        withContext(dispatchers.io) {
            responseHandler.proceedEvent {
                remoteRepository.handoffRoom(request)
            }
        }
}
