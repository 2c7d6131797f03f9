/*
 * Runs a group search through the repository and turns the first response it yields into a payload
 * of searched-group models. The repository call runs inside the response handler, and its Try
 * result is then mapped.
 */
package app.dranevik.feature.groups.usecase.impl

import app.dranevik.feature.groups.api.GroupRepository
import app.dranevik.feature.groups.api.network.request.GroupSearchRequest
import app.dranevik.feature.groups.model.SearchedGroup
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.feature.groups.usecase.mapper.SearchGroupMapper
import app.dranevik.network.DataPayload
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val groupRepository: GroupRepository,
    private val searchGroupMapper: SearchGroupMapper
) : GroupUseCase.SearchGroup {
    override suspend fun invoke(groupSearchRequest: GroupSearchRequest): Try<DataPayload<List<SearchedGroup>>> {
        // The repository's search flow supplies only its first emitted value, because first()
        // suspends until that value arrives and then stops collecting.
        val address = responseHandler.proceedEvent {
            groupRepository.searchGroup(
                groupSearchRequest
            ).first()
        }
        return address.map {
            // A null data list stays null rather than becoming empty. Otherwise each item passes
            // through the mapper in order, so the list keeps its length.
            DataPayload(data = it.data?.map(searchGroupMapper::invoke))
        }
    }
}
