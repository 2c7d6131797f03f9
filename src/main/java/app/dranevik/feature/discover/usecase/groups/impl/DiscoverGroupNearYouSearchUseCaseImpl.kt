/*
 * Runs the near-you group search and returns the result as a Person wrapped in Try. The first
 * value of the repository flow is fetched inside responseHandler.proceedEvent, and the Try it
 * yields is then mapped through PersonMapper.
 */
package app.dranevik.feature.discover.usecase.groups.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverGroupRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupNearYouSearch
import app.dranevik.feature.discover.usecase.mapper.PersonMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import kotlinx.coroutines.flow.first
import javax.inject.Inject

internal class DiscoverGroupNearYouSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository,
    private val personMapper: PersonMapper
) : DiscoverGroupNearYouSearch {

    override suspend fun invoke(discoverGroupRequest: DiscoverGroupRequest): Try<Person> =
        responseHandler.proceedEvent {
            // first() stops collecting after one value, and an empty flow makes it throw
            // NoSuchElementException.
            repository.nearYouGroupSearch(discoverGroupRequest).first()
        }.map { personCardsDto ->
            personMapper.invoke(personCardsDto)
        }
}
