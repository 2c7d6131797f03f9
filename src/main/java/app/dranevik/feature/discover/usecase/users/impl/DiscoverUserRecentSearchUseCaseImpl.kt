/*
 * Loads the recent-search user list for a DiscoverUserRequest by the same path as the near-you
 * search. The request goes to the repository flow, its first emission is awaited inside
 * proceedEvent, and the Try is mapped through personMapper into a Person.
 */
package app.dranevik.feature.discover.usecase.users.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverUserRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.usecase.mapper.PersonMapper
import app.dranevik.feature.discover.usecase.users.DiscoverUserRecentSearch
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

internal class DiscoverUserRecentSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository,
    private val personMapper: PersonMapper,
) : DiscoverUserRecentSearch {

    override suspend fun invoke(discoverUserRequest: DiscoverUserRequest): Try<Person>  =
        responseHandler.proceedEvent {
            // Only this repository call differs from the near-you use case, since the wrapping and
            // mapping steps have the same shape.
            repository.userRecentListSearch(discoverUserRequest).first()
        }.map { personMapper(it) }
}
