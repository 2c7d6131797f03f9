/*
 * Fetches one group's details by id through the response handler. The repository result is mapped
 * into a Group model and returned inside the same Try.
 */
package app.dranevik.feature.groups.usecase.impl

import app.dranevik.feature.groups.api.GroupRepository
import app.dranevik.feature.groups.model.Group
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.feature.groups.usecase.mapper.GroupMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GroupInfoUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: GroupRepository,
    private val groupMapper: GroupMapper,
) : GroupUseCase.Info {

    override suspend operator fun invoke(groupId: Long): Try<Group> {
        // first() takes the first emission of info(groupId) and stops collecting, so any later
        // values are ignored. groupMapper is then applied through Try.map to the handled result.
        return responseHandler.proceedEvent { repository.info(groupId).first() }
            .map { groupMapper(it) }
    }
}
