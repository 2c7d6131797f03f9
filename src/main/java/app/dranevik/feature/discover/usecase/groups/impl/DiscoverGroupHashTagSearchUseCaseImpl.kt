/*
 * Performs one hashtag group search: the repository flow is read once inside
 * responseHandler.proceedEvent, and the resulting Try is mapped through PersonMapper into a
 * Person. No field holds per-call state, so each invoke starts a fresh request.
 */
package app.dranevik.feature.discover.usecase.groups.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverGroupRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupHashTagSearch
import app.dranevik.feature.discover.usecase.mapper.PersonMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class DiscoverGroupHashTagSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository,
    private val personMapper: PersonMapper
) : DiscoverGroupHashTagSearch {

    override suspend fun invoke(discoverGroupRequest: DiscoverGroupRequest): Try<Person> =
        responseHandler.proceedEvent {
            // first() suspends for one emission and then cancels the flow; an empty flow throws
            // NoSuchElementException here, inside the handler's block.
            repository.groupHashTagGenericSearch(discoverGroupRequest).first()
        }.map { dataTransferObject ->
            personMapper.invoke(dataTransferObject)
        }
}
