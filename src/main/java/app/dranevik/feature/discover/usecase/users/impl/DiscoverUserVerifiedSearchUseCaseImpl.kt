/*
 * Runs a verified user search once: the repository's flow is read for its first emission inside
 * responseHandler.proceedEvent, and the resulting Try is mapped to a Person with personMapper.
 */
package app.dranevik.feature.discover.usecase.users.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverUserRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.usecase.mapper.PersonMapper
import app.dranevik.feature.discover.usecase.users.DiscoverUserVerifiedSearch
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class DiscoverUserVerifiedSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository,
    private val personMapper: PersonMapper
) : DiscoverUserVerifiedSearch {
    override suspend fun invoke(discoverUserRequest: DiscoverUserRequest): Try<Person> {
        return responseHandler.proceedEvent {
            // Both the repository call and first() run inside the lambda given to proceedEvent, so
            // their outcome, including any exception they throw, reaches responseHandler before
            // the map step runs.
            repository.verifiedUserSearch(discoverUserRequest).first()
        }.map { personMapper.invoke(it) }
    }
}
