/*
 * Runs a trending group search and turns the result into a Person. The repository call is wrapped
 * by responseHandler.proceedEvent, which yields a Try. The PersonDto inside it is then mapped by
 * personMapper, which may block this thread until its logo URL load ends.
 */
package app.dranevik.feature.discover.usecase.groups.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverGroupRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupTrendingSearch
import app.dranevik.feature.discover.usecase.mapper.PersonMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

internal class DiscoverGroupTrendingSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository,
    private val personMapper: PersonMapper
): DiscoverGroupTrendingSearch {

    override suspend fun invoke(discoverGroupRequest: DiscoverGroupRequest): Try<Person> {
        return responseHandler.proceedEvent {
            // first() suspends until the flow emits once and then cancels it. It throws
            // NoSuchElementException if the flow completes empty.
            repository.trendingGroupSearch(discoverGroupRequest).first()
        }.map { personMapper.invoke(it) }
    }

}
