/*
 * Fetches today's hot groups once: the request goes to hotTodayGroupSearch, its first emission is
 * taken within proceedEvent, and PersonMapper converts the Try that comes back into a Person. No
 * field holds per-call state.
 */
package app.dranevik.feature.discover.usecase.groups.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverGroupRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupHotTodaySearch
import app.dranevik.feature.discover.usecase.mapper.PersonMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class DiscoverGroupHotTodaySearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository,
    private val personMapper: PersonMapper
) : DiscoverGroupHotTodaySearch {

    override suspend fun invoke(discoverGroupRequest: DiscoverGroupRequest): Try<Person> =
        responseHandler.proceedEvent {
            repository.hotTodayGroupSearch(discoverGroupRequest).first()
        }.map { dataTransferObject ->
            personMapper.invoke(dataTransferObject)
        }
}
