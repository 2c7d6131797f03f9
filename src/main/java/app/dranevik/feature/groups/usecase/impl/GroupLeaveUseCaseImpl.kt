/*
 * Sends a leave-group request through the repository and passes the first result through the
 * response handler. The result is converted into an UpdateMember model, still wrapped in Try.
 */
package app.dranevik.feature.groups.usecase.impl

import app.dranevik.feature.groups.api.GroupRepository
import app.dranevik.feature.groups.api.network.request.GroupLeaveRequest
import app.dranevik.feature.groups.model.UpdateMember
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.feature.groups.usecase.mapper.UpdateMemberMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GroupLeaveUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: GroupRepository,
    private val updateMemberMapper: UpdateMemberMapper,
) : GroupUseCase.Leave {
    override suspend operator fun invoke(request: GroupLeaveRequest): Try<UpdateMember> {
        // The request is handed to groupLeave as is. first() ends collection after one emission,
        // so any later flow values are ignored, and an empty flow throws from first().
        return responseHandler.proceedEvent { repository.groupLeave(request).first() }
            .map { updateMemberMapper(it) }
    }
}
