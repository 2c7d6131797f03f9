/*
 * Runs a featured user search: inside responseHandler.proceedEvent it takes only the first value
 * emitted by the repository's flow, then maps the resulting Try to a Person through personMapper.
 */
package app.dranevik.feature.discover.usecase.users.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverUserRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.usecase.mapper.PersonMapper
import app.dranevik.feature.discover.usecase.users.DiscoverUserFeaturedSearch
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class DiscoverUserFeaturedSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository,
    private val personMapper: PersonMapper
) : DiscoverUserFeaturedSearch {
    override suspend fun invoke(discoverUserRequest: DiscoverUserRequest): Try<Person> {
        return responseHandler.proceedEvent {
            // first() suspends until the flow emits once, then cancels the flow; if the flow
            // completes without emitting, it throws NoSuchElementException inside the proceedEvent
            // block.
            repository.featuredUserSearch(discoverUserRequest).first()
        }.map {
            personMapper(it)
        }
    }
}
