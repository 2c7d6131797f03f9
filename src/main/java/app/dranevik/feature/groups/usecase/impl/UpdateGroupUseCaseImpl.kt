/*
 * Sends an updated group model to the repository and returns the string from the first value its
 * flow emits, wrapped in a Try by the response handler.
 */
package app.dranevik.feature.groups.usecase.impl

import app.dranevik.feature.groups.api.GroupRepository
import app.dranevik.feature.groups.api.network.response.ExtendedGroupModelDto
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class UpdateGroupUseCaseImpl @Inject constructor(private val responseHandler: ResponseHandler,private val repository: GroupRepository):GroupUseCase.UpdateGroup{
    override suspend fun invoke(extendedGroupModelDto: ExtendedGroupModelDto): Try<String> {
      // The repository value is returned as it is, with no mapper step. first() throws
      // NoSuchElementException if the flow completes without emitting.
      return  responseHandler.proceedEvent { repository.updateGroup(extendedGroupModelDto =  extendedGroupModelDto).first() }
    }
}
