/*
 * Runs a near-you user search and returns it as a single Person. The request is passed to the
 * repository flow, and only the first emission is awaited inside responseHandler.proceedEvent. The
 * resulting Try is then mapped through personMapper.
 */
package app.dranevik.feature.discover.usecase.users.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.usecase.mapper.PersonMapper
import app.dranevik.feature.discover.usecase.users.DiscoverUserNearYouSearch
import app.dranevik.feature.discover.api.request.DiscoverUserRequest
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

internal class DiscoverUserNearYouSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository,
    private val personMapper: PersonMapper,
) : DiscoverUserNearYouSearch {

    override suspend fun invoke(discoverUserRequest: DiscoverUserRequest): Try<Person> =
        responseHandler.proceedEvent {
            // first() suspends until one value arrives and then cancels the flow; an empty flow
            // throws NoSuchElementException, and it is thrown inside the proceedEvent block.
            repository.nearYouUserSearch(discoverUserRequest).first()
        }.map { personMapper(it) }
}
