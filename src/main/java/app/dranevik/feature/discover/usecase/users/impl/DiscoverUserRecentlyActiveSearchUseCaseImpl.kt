/*
 * Runs a recently-active user search once: the repository's flow is read for its first emission
 * inside responseHandler.proceedEvent, and the resulting Try is mapped to a Person with
 * personMapper.
 */
package app.dranevik.feature.discover.usecase.users.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverUserRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.usecase.mapper.PersonMapper
import app.dranevik.feature.discover.usecase.users.DiscoverUserRecentlyActiveSearch
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class DiscoverUserRecentlyActiveSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository,
    private val personMapper: PersonMapper
) : DiscoverUserRecentlyActiveSearch {
    override suspend fun invoke(discoverUserRequest: DiscoverUserRequest): Try<Person> {
        return responseHandler.proceedEvent {
            // first() suspends until the flow emits once and then cancels the flow. If the flow
            // completes without emitting, it throws NoSuchElementException inside the proceedEvent
            // block.
            repository.recentlyActivelyUserSearch(discoverUserRequest).first()
        }.map { personMapper.invoke(it) }
    }
}
