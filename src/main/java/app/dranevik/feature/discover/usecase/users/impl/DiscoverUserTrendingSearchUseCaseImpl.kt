/*
 * Runs a trending user search once: the repository's flow is read for its first emission inside
 * responseHandler.proceedEvent, and the resulting Try is passed through map with personMapper to
 * give a Person.
 */
package app.dranevik.feature.discover.usecase.users.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverUserRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.usecase.mapper.PersonMapper
import app.dranevik.feature.discover.usecase.users.DiscoverUserTrendingSearch
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class DiscoverUserTrendingSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository,
    private val personMapper: PersonMapper
) : DiscoverUserTrendingSearch {
    /**
     * The request goes to the repository unchanged, so any paging or filtering it carries is
     * applied there.
     */
    override suspend fun invoke(discoverUserRequest: DiscoverUserRequest): Try<Person> {
        return responseHandler.proceedEvent {
            // Only the first emitted value is used, and later emissions are never collected, so a
            // flow that keeps emitting yields just one snapshot.
            repository.trendingUserSearch(discoverUserRequest).first()
        }.map { personMapper.invoke(it) }
    }
}
